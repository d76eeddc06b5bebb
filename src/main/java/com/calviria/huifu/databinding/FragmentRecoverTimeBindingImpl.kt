/*
 * Concrete time layout binding: with nothing to bind, every method is a no-op or returns false,
 * and only the root is tagged.
 */
package com.calviria.huifu.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Concrete binding for a layout with no variables and no views of its own. */
class FragmentRecoverTimeBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentRecoverTimeBinding(bindingComponent, root, 0) {
    init {
        // Clears the root's layout tag before setRootTag attaches this binding.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() = Unit

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() = Unit
}
