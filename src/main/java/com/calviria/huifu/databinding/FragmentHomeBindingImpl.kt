/*
 * Holds the home page's four views and stores the auditing flag and page object it is given, but
 * binds nothing. The views come from sViewsWithIds by id. The two variables only notify their ids,
 * 5 and 13, and never reach a view, so there is never a pending binding.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calviria.huifu.R
import com.calviria.huifu.module.home.HomeFragment

/** Concrete binding for fragment_home; its views are known by id only. */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentHomeBinding(
    bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as RecyclerView,
    bindings[3] as TextView, bindings[4] as TextView,
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds),
    )

    init {
        setRootTag(root)
    }

    /**
     * With nothing to bind, a rebind only schedules an empty pass.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    /**
     * Id 5 is the auditing flag and 13 the page; a null value for 5 fails the non-null Boolean
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> setIsAuditing(variable as Boolean)
            13 -> setPage(variable as HomeFragment?)
            else -> return false
        }
        return true
    }

    override fun setIsAuditing(isAuditing: Boolean) {
        mIsAuditing = isAuditing
        notifyPropertyChanged(5)
    }

    override fun setPage(page: HomeFragment?) {
        mPage = page
        notifyPropertyChanged(13)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() = Unit

    companion object {
        /**
         * Positions 1 to 4 match the casts in the primary constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_top, 1)
            put(R.id.rv_type, 2)
            put(R.id.tv_deep, 3)
            put(R.id.tv_type, 4)
        }
    }
}
