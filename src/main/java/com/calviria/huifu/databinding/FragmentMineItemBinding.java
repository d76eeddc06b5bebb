/*
 * Binds one row of the profile page's settings list through four bindable values: a line-hiding
 * flag, a hint, an icon and a title. No views are exposed as fields, so callers only set these
 * values, and a concrete subclass maps them onto the row. Each getter returns the last stored
 * value, or null before any set. Static factories pass R.layout.fragment_mine_item to
 * ViewDataBinding, with the default component from DataBindingUtil when none is given.
 */
package com.calviria.huifu.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calviria.huifu.R;

public abstract class FragmentMineItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it has three states: true, false and null; null is its value before
   * setHideLine is called.
   */
  @Bindable
  protected Boolean mHideLine;

  /**
   * Secondary text for the row; null until setHint runs.
   */
  @Bindable
  protected String mHint;

  /**
   * Icon drawable for the row; null until setIcon runs.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Main label; null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are passed because the layout exposes none as fields.
   */
  public FragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  /**
   * Implementations store the flag and rebind; a caller passing null leaves the subclass to treat
   * it as unset.
   */
  public abstract void setHideLine(@Nullable Boolean hideLine);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Implementations store the hint and schedule a rebind.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Implementations store the drawable and schedule a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the title and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned row has no parent until the caller adds it.
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given with attachToRoot true, the row is added to root as part of inflation.
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.fragment_mine_item, for example a row inside another
    // layout; the result is cast to this type.
    return (FragmentMineItemBinding)bind(bindingComponent, view, R.layout.fragment_mine_item);
  }
}
