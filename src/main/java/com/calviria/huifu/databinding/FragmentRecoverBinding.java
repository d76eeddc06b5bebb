/*
 * Abstract base for the recover screen binding. It exposes the screen's seventeen views as final
 * fields and keeps four bindable variables: the auditing flag, the VIP flag, the page and the view
 * model. The concrete subclass passes the views to the constructor in the order of its id list and
 * implements the abstract setters.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.huifu.module.recover.RecoverFragment;
import com.calviria.huifu.module.recover.RecoverViewModel;
import com.calviria.huifu.widget.IndicatorView;

/**
 * Typed holder for R.layout.fragment_recover; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentRecoverBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass casts every slot, so a missing view fails when the binding is
   * built.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVip;

  /**
   * False until set; together with mIsVip it decides whether the VIP and free-use views show.
   */
  @Bindable
  protected boolean mIsAuditing;

  @Bindable
  protected boolean mIsVip;

  /**
   * Null until set; the concrete binding attaches no listeners while this or mViewModel is null.
   */
  @Bindable
  protected RecoverFragment mPage;

  @Bindable
  protected RecoverViewModel mViewModel;

  /**
   * The argument order must match the subclass's cast order; swapping two TextViews still compiles
   * but binds the wrong views.
   */
  public FragmentRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorView indicatorView, LinearLayout layoutScan, RecyclerView rvList, TextView tvAll, TextView tvCount, TextView tvDelete, TextView tvExport, TextView tvFree, TextView tvFrom, TextView tvProgress, TextView tvScan, TextView tvShare, TextView tvSize, TextView tvSort, TextView tvTime, TextView tvType, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.layoutScan = layoutScan;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvExport = tvExport;
    this.tvFree = tvFree;
    this.tvFrom = tvFrom;
    this.tvProgress = tvProgress;
    this.tvScan = tvScan;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVip = tvVip;
  }

  public boolean getIsAuditing() {
    return mIsAuditing;
  }

  /**
   * In the shown subclass, each setter stores its value and invalidates the whole binding.
   */
  public abstract void setIsAuditing(boolean isAuditing);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setIsVip(boolean isVip);

  @Nullable
  public RecoverFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable RecoverFragment page);

  @Nullable
  public RecoverViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecoverViewModel viewModel);
}
