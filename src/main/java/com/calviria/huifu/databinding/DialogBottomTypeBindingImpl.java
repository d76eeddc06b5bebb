/*
 * Concrete binding for the bottom picker layout that only locates views. The constructor walks the
 * root once through mapBindings, then casts each array slot into the parent's fields. With no
 * variables or expressions, the dirty flag is the only state, and executeBindings just clears it.
 */
package com.calviria.huifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.calviria.huifu.R;

public class DialogBottomTypeBindingImpl extends DialogBottomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings; slot 0 is reserved for the root. Example:
        // R.id.tv_confirm maps to 3, so bindings[3] is passed as the constructor's second view,
        // tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.wv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBottomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped ids; adding an id to sViewsWithIds needs a
        // matching size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout; a mismatched slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (WheelView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, then setRootTag records this binding on it so bind
        // on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used since nothing in the layout depends on a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state that hasPendingBindings reports; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
