/*
 * Abstract binding for the time dialog layout, with no views or variables of its own; it only
 * forwards the component, root and field count to ViewDataBinding.
 */
package com.calviria.huifu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.fragment_recover_time_dialog; the views arrive in the order the concrete binding passes them.
 */
public abstract class FragmentRecoverTimeDialogBinding extends ViewDataBinding {
  public FragmentRecoverTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
