/*
 * Abstract binding for the repair screen. It exposes the top banner view and keeps the page and
 * view model as bindable variables. The subclass supplies the banner through the constructor and
 * implements the two setters.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calviria.huifu.module.repair.RepairFragment;
import com.calviria.huifu.module.repair.RepairViewModel;
import com.youth.banner.Banner;

/**
 * Typed holder for R.layout.fragment_repair; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentRepairBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final Banner topBanner;

  /**
   * Null until the subclass's setter stores a page.
   */
  @Bindable
  protected RepairFragment mPage;

  /**
   * Null until the subclass's setter stores a view model.
   */
  @Bindable
  protected RepairViewModel mViewModel;

  public FragmentRepairBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
  }

  @Nullable
  public RepairFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable RepairFragment page);

  @Nullable
  public RepairViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RepairViewModel viewModel);
}
