/*
 * Binds the photo repair layout with no binding expressions: it only finds the three views and
 * stores the page and view model. Nothing is ever pending, so invalidateAll and executeBindings do
 * nothing, and the page must update these views itself.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calviria.huifu.R
import com.calviria.huifu.module.repair.RepairPhotoFragment
import com.calviria.huifu.module.repair.RepairPhotoViewModel

/** Concrete binding for fragment_repair_photo; the page drives its views itself. */
class FragmentRepairPhotoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentRepairPhotoBinding(
    bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[2] as ImageView, bindings[3] as SeekBar,
) {
    /**
     * Four slots: the root at 0, then the frame, photo and seek bar at 1 to 3, found by the ids in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds),
    )

    init {
        // Clears the root's tag before setRootTag gives it the binding's own.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() = Unit

    override fun hasPendingBindings() = false

    /**
     * Ids 13 and 17 store the page and the view model; any other id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> setPage(variable as RepairPhotoFragment?)
            17 -> setViewModel(variable as RepairPhotoViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: RepairPhotoFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: RepairPhotoViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() = Unit

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.frame_content, 1)
            put(R.id.iv_change_photo, 2)
            put(R.id.quality_seek, 3)
        }
    }
}
