/*
 * Declares the VIP page's binding. It holds the pay button, the title, the goods list and the tip,
 * plus the member flag, the page and the view model that the layout reads. The concrete binding
 * supplies the setters and decides when they rebind.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.huifu.module.vip.VipFragment;
import com.calviria.huifu.module.vip.VipViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed holder for R.layout.fragment_vip; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnAlipay;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTip;

  /**
   * False until setIsVip is called; VipFragment sets it from PayManager, both on setup and after a
   * payment.
   */
  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Views come in the order button, title, list, tip, and each must be non-null.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnAlipay, TextView memberTitle, RecyclerView rvGoods, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipay = btnAlipay;
    this.memberTitle = memberTitle;
    this.rvGoods = rvGoods;
    this.tvTip = tvTip;
  }

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setIsVip(boolean isVip);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);
}
