/*
 * Gives typed access to the profile page layout: an ad view, a bar container, avatar, user and VIP
 * texts, background views and a version text. Three bindable variables (an auditing flag, the
 * owning MineFragment and a MineViewModel) are read through plain getters and written through
 * abstract setters. A concrete binding implements those setters to store values and trigger a
 * rebind. Static factories pass R.layout.fragment_mine to ViewDataBinding, using the default
 * component from DataBindingUtil unless one is supplied.
 */
package com.calviria.huifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.huifu.R;
import com.calviria.huifu.module.mine.MineFragment;
import com.calviria.huifu.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Container from the AnyThink native ad SDK; ads are loaded into it elsewhere, not by this
   * binding.
   */
  @NonNull
  public final ATNativeAdView adView;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lAccount;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipSub;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Plain View used as the top background; vBGVip below is an ImageView.
   */
  @NonNull
  public final View vBGTop;

  @NonNull
  public final ImageView vBGVip;

  @NonNull
  public final TextView versionTv;

  /**
   * Primitive flag, false until setIsAuditing is called.
   */
  @Bindable
  protected boolean mIsAuditing;

  /**
   * Null until setPage is called.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Null until setViewModel is called; any observable data inside it is watched by the concrete
   * binding, not here.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The ten views are stored in declaration order; the caller must match that order, since
   * lAccount and vBGTop share the View type and could be swapped without a compile error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adView, FrameLayout flBar, ImageView ivAvatar, View lAccount, TextView tvUser,
      TextView tvVipSub, TextView tvVipTitle, View vBGTop, ImageView vBGVip, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.flBar = flBar;
    this.ivAvatar = ivAvatar;
    this.lAccount = lAccount;
    this.tvUser = tvUser;
    this.tvVipSub = tvVipSub;
    this.tvVipTitle = tvVipTitle;
    this.vBGTop = vBGTop;
    this.vBGVip = vBGVip;
    this.versionTv = versionTv;
  }

  public boolean getIsAuditing() {
    return mIsAuditing;
  }

  /**
   * Implementations store the flag and schedule a rebind of dependent views.
   */
  public abstract void setIsAuditing(boolean isAuditing);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the fragment so layout expressions can call into it.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the root, usually as the fragment's view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot should be false inside a fragment's onCreateView, since the fragment system
    // adds the view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.fragment_mine; the base class result is cast to this type.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
