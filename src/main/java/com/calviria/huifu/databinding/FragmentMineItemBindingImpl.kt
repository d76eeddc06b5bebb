/*
 * Binds one row of the Mine page from four separate variables: icon, title, hint and whether to
 * hide the divider. Each setter stores its value and marks the binding dirty without notifying a
 * property id. executeBindings copies all four into the views in one pass. The views are found by
 * tag, with no id table.
 */
package com.calviria.huifu.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Concrete binding for fragment_mine_item: icon, title, hint and the dividing line. */
class FragmentMineItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentMineItemBinding(bindingComponent, root, 0) {
    /**
     * Five slots: the root at 0, then icon, title, hint and line at 1 to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null),
    )

    private val iconView = bindings[1] as ImageView
    private val titleView = bindings[2] as TextView
    private val hintView = bindings[3] as TextView
    private val line = bindings[4] as View

    init {
        root.tag = null
        iconView.tag = null
        titleView.tag = null
        hintView.tag = null
        line.tag = null
        setRootTag(root)
    }

    private var dirty = true

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Ids 1, 2, 3 and 15 map to hideLine, hint, icon and title; any other id is refused.
            1 -> setHideLine(variable as Boolean?)
            2 -> setHint(variable as String?)
            3 -> setIcon(variable as Drawable?)
            15 -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    override fun setHideLine(hideLine: Boolean?) {
        mHideLine = hideLine
        invalidateAll()
    }

    override fun setHint(hint: String?) {
        mHint = hint
        invalidateAll()
    }

    override fun setIcon(icon: Drawable?) {
        mIcon = icon
        invalidateAll()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // A null icon or text clears that view.
        iconView.setImageDrawable(mIcon)
        titleView.text = mTitle
        hintView.text = mHint
        // Only an explicit true hides the line; null or false leaves it visible.
        line.visibility = if (mHideLine == true) View.GONE else View.VISIBLE
    }
}
