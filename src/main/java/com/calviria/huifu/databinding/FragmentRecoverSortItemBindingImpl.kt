/*
 * Binds one filter option row whose root is itself the TextView. setViewModel stores the option,
 * notifies id 17 and requests a rebind. executeBindings sets the text and marks the view selected
 * when the option is checked.
 */
package com.calviria.huifu.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calviria.huifu.data.bean.CheckableString

/** Concrete binding for fragment_recover_sort_item: the option's text, marked when checked. */
class FragmentRecoverSortItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentRecoverSortItemBinding(bindingComponent, root, 0) {
    /**
     * One slot: the root, which is the TextView at index 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null),
    )

    private val text = bindings[0] as TextView

    init {
        // Clears the tag mapBindings used on the root before this binding attaches itself.
        text.tag = null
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
        setViewModel(variable as CheckableString?)
        return true
    }

    override fun setViewModel(viewModel: CheckableString?) {
        mViewModel = viewModel
        notifyPropertyChanged(17)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        text.text = mViewModel?.text
        // Only checked == true selects the view; a null option or false leaves it unselected.
        text.isSelected = mViewModel?.checked == true
    }
}
