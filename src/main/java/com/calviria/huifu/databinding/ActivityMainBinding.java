/*
 * Gives typed access to the main activity layout: two frame layouts and a tab host, plus static
 * factories that either inflate R.layout.activity_main or attach to a view already inflated from
 * it. Each non-deprecated factory looks up the default component from DataBindingUtil and forwards
 * to the overload that takes an explicit component. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding (ActivityMainBindingImpl) that fills these
 * fields.
 */
package com.calviria.huifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.calviria.huifu.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * tabContent and tabcontent differ only in letter case but are different views:
   * ActivityMainBindingImpl fills this one from R.id.tab_content (slot 1).
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * Filled from the platform id android.R.id.tabcontent (slot 3 in ActivityMainBindingImpl), not
   * from the app's R.id.tab_content.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Stores the view references exactly as passed; _localFieldCount tells the base class how many
   * observable fields it tracks, and ActivityMainBindingImpl passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view that must already come from R.layout.activity_main; the cast narrows the
    // base class result to this type.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
