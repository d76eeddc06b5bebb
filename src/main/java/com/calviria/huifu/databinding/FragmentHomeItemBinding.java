/*
 * Binds one item of the home list: the layout exposes no view fields, only a bindable HomeItem
 * variable that a concrete subclass applies to its views. getViewModel returns the last stored
 * item, and setViewModel is abstract so the subclass can store it and rebind. Static factories
 * pass R.layout.fragment_home_item to ViewDataBinding, with the default component from
 * DataBindingUtil when none is given.
 */
package com.calviria.huifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calviria.huifu.R;
import com.calviria.huifu.data.bean.HomeItem;

public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  /**
   * The item shown by this row; null until setViewModel runs.
   */
  @Bindable
  protected HomeItem mViewModel;

  /**
   * Takes no views because this layout exposes no id'd views as fields.
   */
  public FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HomeItem getViewModel() {
    return mViewModel;
  }

  /**
   * When the binding is reused for another row, call this with that row's item so the views show
   * the new data.
   */
  public abstract void setViewModel(@Nullable HomeItem viewModel);

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached; a list adapter normally passes a parent through the three-argument
    // overload instead, so layout parameters apply.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // For list rows, attachToRoot should be false, since the list adds the row view itself.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view inflated from R.layout.fragment_home_item and casts the result.
    return (FragmentHomeItemBinding)bind(bindingComponent, view, R.layout.fragment_home_item);
  }
}
