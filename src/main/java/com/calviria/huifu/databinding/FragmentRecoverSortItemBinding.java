/*
 * Abstract binding for one option row in a filter pop-up, holding the CheckableString it shows;
 * the subclass implements the setter and binds the text and checked state.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calviria.huifu.data.bean.CheckableString;

/**
 * Typed holder for R.layout.fragment_recover_sort_item; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentRecoverSortItemBinding extends ViewDataBinding {
  /**
   * Null until set; the subclass then shows no text and leaves the row unselected.
   */
  @Bindable
  protected CheckableString mViewModel;

  public FragmentRecoverSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CheckableString getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CheckableString viewModel);
}
