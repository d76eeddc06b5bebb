/*
 * Declares the binding of one goods row: the name, description, price and unit texts, filled from
 * the GoodInfoWrap set as its view model. The concrete binding supplies the setter.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.data.bean.GoodInfoWrap;

/**
 * Typed holder for R.layout.fragment_vip_goods_item; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * Views come as description, name, price, unit, and each must be non-null.
   */
  public FragmentVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvName, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  /**
   * Null until a good is set on the row.
   */
  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);
}
