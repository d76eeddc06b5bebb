/*
 * Binds one goods row to a GoodInfoWrap. The name, bottom copy and computed price come from its
 * goodInfo, and the row's selected state follows its ObservableBoolean select. setViewModel and
 * setVariable mark bit 0x2, select changes arrive through onFieldChange and mark 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits and refreshes only the
 * views whose mask matches, so toggling select updates isSelected without rewriting any text.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.calviria.huifu.R
import viewadapter.ViewAdapter

/**
 * The count 1 gives the base class one observable slot, which holds the select ObservableBoolean.
 * Array slots 3, 1, 2 and 4 are passed to the base class as its TextViews.
 */
class FragmentVipGoodsItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipGoodsItemBinding(
    bindingComponent, root, 1,
    bindings[3] as TextView?,
    bindings[1] as TextView?, bindings[2] as TextView?, bindings[4] as TextView?
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    // views
    private val mboundView0: ConstraintLayout

    private var dirtyFlags: Long = -0x1

    /**
     * Bit 0x2 matches both masks 7 and 6, so a new wrapper refreshes both the texts and the
     * selection.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other field is ignored.
     */
    private fun onChangeViewModelSelect(
        ViewModelSelect: ObservableBoolean?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Repeats setViewModel's steps for id 17; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            mViewModel = value as GoodInfoWrap?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(17)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Copies and clears the pending bits under the lock so that changes made during the pass
        // are kept for the next one.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var select: ObservableBoolean? = null
        var bottomCopy: String? = null
        var goodInfo: GoodInfo? = null
        var name: String? = null
        var selected = false
        if ((dirtyFlags and 7L) != 0L) {
            // On a select-only change (0x1), goodInfo stays null and the texts are skipped further
            // down.
            if ((dirtyFlags and 6L) != 0L) {
                goodInfo = viewModel?.goodInfo
                if (goodInfo != null) {
                    name = goodInfo.name
                    bottomCopy = goodInfo.bottomCopy
                }
            }
            if (viewModel != null) {
                select = viewModel.select
            }
            // Registering slot 0 again follows the select of the current wrapper. A null wrapper
            // leaves the row unselected.
            updateRegistration(0, select)
            selected = select?.get() ?: false
        }
        if ((dirtyFlags and 7L) != 0L) {
            mboundView0.isSelected = selected
        }
        // A null goodInfo sets both texts to null but leaves the price text as it was.
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(tvDesc, bottomCopy)
            TextViewBindingAdapter.setText(tvName, name)
            if (goodInfo != null) {
                tvPrice.text = "" + AhzyVipViewModel.computePrice(goodInfo, false)
            }
        }
        // Bit 0x4 is set only by invalidateAll, so this adjustment runs on a full bind only.
        if ((dirtyFlags and 4L) != 0L) {
            ViewAdapter.adjustTextView(-1.0f, tvDesc)
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // tv_unit is located by id and lands in slot 4.
            sViewsWithIds.put(R.id.tv_unit, 4)
        }
    }

    /**
     * Clears the mapping tags and schedules the first full bind.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        tvDesc.tag = null
        tvName.tag = null
        tvPrice.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the pending bits with 0x4, which overlaps the masks 7, 6 and 4, so every view is
     * refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Only slot 0, the select ObservableBoolean, is observed; any other slot returns false.
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }
}
