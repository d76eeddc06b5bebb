/*
 * Gives typed access to a bottom picker layout: a cancel and a confirm text view, a title, and a
 * WheelView for choosing a value. It has no bindable variables, so it only serves as a view
 * holder. Static factories take the default component from DataBindingUtil and hand
 * R.layout.dialog_bottom_type to ViewDataBinding, which returns DialogBottomTypeBindingImpl to
 * fill these fields.
 */
package com.calviria.huifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.calviria.huifu.R;

public abstract class DialogBottomTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The wheel picker from the gzuliyujiang wheelview library; its item data is not set here.
   */
  @NonNull
  public final WheelView wv;

  /**
   * The argument order (cancel, confirm, title, wheel) differs from the slot order in
   * DialogBottomTypeBindingImpl, which casts slots 1, 3, 2 and 4 to match it.
   */
  public DialogBottomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, WheelView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @NonNull
  public static DialogBottomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the caller must attach the returned root, for example as a
    // dialog's content view.
    return ViewDataBinding.<DialogBottomTypeBinding>inflateInternal(inflater, R.layout.dialog_bottom_type, null, false, bindingComponent);
  }

  @NonNull
  public static DialogBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a root with attachToRoot false still lets root supply layout parameters while
    // leaving the view unattached.
    return ViewDataBinding.<DialogBottomTypeBinding>inflateInternal(inflater, R.layout.dialog_bottom_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBottomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static DialogBottomTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from R.layout.dialog_bottom_type; the cast narrows the base
    // class result.
    return (DialogBottomTypeBinding)bind(bindingComponent, view, R.layout.dialog_bottom_type);
  }
}
