/*
 * Gives typed access to the home fragment layout: a top image, a type list, and two text views. It
 * also carries two bindable variables, an auditing flag and the owning HomeFragment. Getters
 * return the stored values, while the setters are abstract so a concrete binding can store each
 * value and schedule a rebind. Static factories pass R.layout.fragment_home to ViewDataBinding,
 * using the default component from DataBindingUtil unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calviria.huifu.R;
import com.calviria.huifu.module.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  /**
   * RecyclerView for the type list; its adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvType;

  /**
   * Primitive flag, so it reads false until setIsAuditing is called.
   */
  @Bindable
  protected boolean mIsAuditing;

  /**
   * Null until setPage is called; getPage returns it unchanged.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * Stores the four views as passed; the caller must provide a non-null view for each.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, RecyclerView rvType, TextView tvDeep, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.rvType = rvType;
    this.tvDeep = tvDeep;
    this.tvType = tvType;
  }

  public boolean getIsAuditing() {
    return mIsAuditing;
  }

  /**
   * Implementations store the flag and request a rebind for views that depend on it.
   */
  public abstract void setIsAuditing(boolean isAuditing);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the page and request a rebind.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is not attached to any parent, so the caller must place its root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, root receives the inflated layout; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.fragment_home; the result is cast to this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
