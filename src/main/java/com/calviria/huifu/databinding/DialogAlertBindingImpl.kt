/*
 * Binds the alert dialog layout to an AlertDialog page object. setPage stores the page, notifies
 * id 13 and asks for a rebind. executeBindings then copies the title, message, tip, icon and
 * button labels into the views and wires both buttons to the page's confirm and cancel. A dirty
 * flag, guarded by the instance lock, records whether a rebind is pending.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calviria.huifu.R
import com.calviria.huifu.module.dialog.AlertDialog

/**
 * Concrete binding for dialog_alert: shows the page's texts, icon and buttons, and sends the
 * button clicks to it.
 */
class DialogAlertBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : DialogAlertBinding(
    bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as ImageView,
    bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[7] as TextView,
) {
    /**
     * mapBindings walks the eight slots and places each view listed in sViewsWithIds at its index;
     * the primary constructor then casts those slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds),
    )

    /**
     * Any non-zero value means a rebind is pending; init resets it to 1 straight away.
     */
    private var dirtyFlags = -1L

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 13, the page, is accepted; every other id is refused with false.
        if (variableId != 13) return false
        setPage(variable as AlertDialog?)
        return true
    }

    override fun setPage(page: AlertDialog?) {
        mPage = page
        notifyPropertyChanged(13)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
        // With no page nothing is bound, and the views keep their layout defaults.
        val page = mPage ?: return
        show(tvTitle, page.title)
        show(tvMsg, page.content)
        tvMsg.gravity = page.gravity
        show(tvSub, page.tip)
        // The image hides when the page has no icon id and shows it otherwise.
        image.visibility = if (page.iconId == null) View.GONE else View.VISIBLE
        page.iconId?.let { image.setImageResource(it) }
        ivTop.visibility = if (page.showAdIcon) View.VISIBLE else View.GONE
        btnR.text = page.okText
        btnR.setOnClickListener { page.onConfirm() }
        btnL.visibility = if (page.hasCancel) View.VISIBLE else View.GONE
        // When the page gives no cancel text, the label falls back to 取消.
        btnL.text = page.cancelText ?: "取消"
        btnL.setOnClickListener { page.onCancel() }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        // Only a null text hides the view; an empty string still leaves it visible.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Indexes 1 to 7 match the casts in the primary constructor; index 0 is not used for these
         * views.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btn_l, 1)
            put(R.id.btn_r, 2)
            put(R.id.image, 3)
            put(R.id.iv_top, 4)
            put(R.id.tv_msg, 5)
            put(R.id.tv_sub, 6)
            put(R.id.tv_title, 7)
        }
    }
}
