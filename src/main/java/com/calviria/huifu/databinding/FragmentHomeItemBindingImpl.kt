/*
 * Binds one home list row to a HomeItem and shows its title. setViewModel stores the item,
 * notifies id 17 and marks the binding dirty. executeBindings then clears the flag and sets the
 * text.
 */
package com.calviria.huifu.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calviria.huifu.data.bean.HomeItem

/** Concrete binding for fragment_home_item: shows the kind's title. */
class FragmentHomeItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentHomeItemBinding(bindingComponent, root, 0) {
    /**
     * Two slots, the root at 0 and the title at 1, found by tag because no id table is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null),
    )

    private val title = bindings[1] as TextView

    /**
     * Clears the tags mapBindings used to find the views before this binding attaches itself to
     * the root.
     */
    init {
        root.tag = null
        title.tag = null
        setRootTag(root)
    }

    private var dirty = true

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 17) return false
        setViewModel(variable as HomeItem?)
        return true
    }

    override fun setViewModel(viewModel: HomeItem?) {
        mViewModel = viewModel
        notifyPropertyChanged(17)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // A null item clears the title.
        title.text = mViewModel?.title
    }
}
