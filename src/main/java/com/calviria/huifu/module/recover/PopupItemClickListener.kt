/*
 * Handles a click on a list item inside a popup by dismissing the popup first and then handing the
 * clicked CheckableString to the supplied callback.
 */
package com.calviria.huifu.module.recover

import adapter.ItemClickCallback
import android.view.View
import android.widget.PopupWindow
import com.calviria.huifu.data.bean.CheckableString

class PopupItemClickListener(
    private val popupWindow: PopupWindow,
    private val callback: (CheckableString) -> Unit
) :
    ItemClickCallback<CheckableString> {
    override fun onItemClick(itemView: View, view: View, item: CheckableString) {
        popupWindow.dismiss()
        callback(item)
    }

}
