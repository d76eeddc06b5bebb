/*
 * Holds typed references to the alert dialog layout's title, message, sub-text, image and two
 * buttons, plus one bindable page variable of type AlertDialog. The static inflate and bind
 * factories resolve the default component from DataBindingUtil and forward to overloads taking an
 * explicit component, which pass R.layout.dialog_alert to ViewDataBinding. A subclass supplies
 * setPage, and getPage returns whatever it last stored.
 */
package com.calviria.huifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calviria.huifu.R;
import com.calviria.huifu.module.dialog.AlertDialog;

public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * btnL and btnR are the left and right button text views; click handling is not wired here.
   */
  @NonNull
  public final TextView btnL;

  @NonNull
  public final TextView btnR;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ivTop;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable page variable: null until setPage is called, and read back unchanged by getPage.
   */
  @Bindable
  protected AlertDialog mPage;

  /**
   * Every view is stored as passed; this class does not check for nulls, so the caller building it
   * must supply all seven views.
   */
  public DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnL, TextView btnR, ImageView image, TextView ivTop, TextView tvMsg, TextView tvSub,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnL = btnL;
    this.btnR = btnR;
    this.image = image;
    this.ivTop = ivTop;
    this.tvMsg = tvMsg;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public AlertDialog getPage() {
    return mPage;
  }

  /**
   * Subclasses implement this to store the page and schedule a rebind of anything that depends on
   * it.
   */
  public abstract void setPage(@Nullable AlertDialog page);

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: the result has no parent until the caller adds it.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, bindingComponent);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from R.layout.dialog_alert; the result is cast to this
    // binding type.
    return (DialogAlertBinding)bind(bindingComponent, view, R.layout.dialog_alert);
  }
}
