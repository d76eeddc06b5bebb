/*
 * Concrete binding for the main activity layout that only locates views: it declares no variables
 * and no expressions, so rebinding just clears a dirty flag. The constructor asks mapBindings to
 * walk the root once and fill an array indexed by the slots in sViewsWithIds. It then casts those
 * slots into the parent's fields and marks the root as bound.
 */
package com.calviria.huifu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.calviria.huifu.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to an index in the bindings array; index 0 is always the root. For
        // example, R.id.tabhost maps to 2, so bindings[2] becomes the StableFragmentTabHost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_content, 1);
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(android.R.id.tabcontent, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three mapped ids; it must grow if another id is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (StableFragmentTabHost) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so a later bind on the same view finds it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables feed any view.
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
        // No variable is stored, yet true is returned for every id.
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
            // Only resets the flag that invalidateAll set; no view is assigned any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
