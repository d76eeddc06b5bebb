/*
 * Declares the photo repair page's binding: three views that the concrete binding hands to the
 * constructor, and the page and view model it stores. The setters are left to the concrete class,
 * which decides whether setting them rebinds anything.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calviria.huifu.module.repair.RepairPhotoFragment;
import com.calviria.huifu.module.repair.RepairPhotoViewModel;

/**
 * Typed holder for R.layout.fragment_repair_photo; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentRepairPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivChangePhoto;

  @NonNull
  public final SeekBar qualitySeek;

  @Bindable
  protected RepairPhotoFragment mPage;

  @Bindable
  protected RepairPhotoViewModel mViewModel;

  public FragmentRepairPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContent, ImageView ivChangePhoto, SeekBar qualitySeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.ivChangePhoto = ivChangePhoto;
    this.qualitySeek = qualitySeek;
  }

  /**
   * Returns the page last set, or null before any is set.
   */
  @Nullable
  public RepairPhotoFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable RepairPhotoFragment page);

  @Nullable
  public RepairPhotoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RepairPhotoViewModel viewModel);
}
