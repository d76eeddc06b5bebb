/*
 * Shows a message dialog whose layout reads this fragment as its page. The layout's buttons call
 * onConfirm or onCancel, which close the dialog before running the caller's action.
 */
package com.calviria.huifu.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calviria.huifu.databinding.DialogAlertBinding

/**
 * The app's message dialog: a title, a message, a tip and an icon, and an OK button with an
 * optional cancel button. A dialog that asks something (it has a cancel text or an action) shows
 * the cancel button.
 */
class AlertDialog(
    val title: String? = null,
    val content: String? = null,
    val tip: String? = null,
    val iconId: Int? = null,
    val gravity: Int = Gravity.CENTER,
    val okText: String = "确定",
    val cancelText: String? = null,
    val showAdIcon: Boolean = false,
    val confirmAction: (() -> Unit)? = null,
    val cancelAction: (() -> Unit)? = null,
) : DialogFragment() {
    /**
     * A confirmAction alone is enough, so a dialog with only an OK action still shows a cancel
     * button.
     */
    val hasCancel: Boolean get() = cancelText != null || confirmAction != null || cancelAction != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogAlertBinding.inflate(inflater, container, false).also {
            it.page = this
            // Binds at once, so the texts are set before the view is first laid out.
            it.executePendingBindings()
        }.root

    fun onConfirm() {
        // Dismisses first, so the action runs once the dialog is already closing.
        dismiss()
        confirmAction?.invoke()
    }

    fun onCancel() {
        dismiss()
        cancelAction?.invoke()
    }

    fun show(manager: FragmentManager) = show(manager, "AlertDialog")
}
