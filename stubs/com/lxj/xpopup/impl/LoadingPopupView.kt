// Stand-in for XPopup's loading popup (not served): a dialog with a spinner and a title.
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A plain Dialog; XPopup's is a center popup view.
 */
class LoadingPopupView(context: Context, val title: String, cancelable: Boolean) : Dialog(context) {
    init {
        setCancelable(cancelable)
        setContentView(LinearLayout(context).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = title })
        })
    }
}
