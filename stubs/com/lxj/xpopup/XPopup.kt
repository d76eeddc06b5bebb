// Stand-in for XPopup (not served): the builder of a loading popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {
    class Builder(private val context: Context?) {
        private var cancelable = true

        fun hasShadowBg(shadow: Boolean) = this

        /**
         * One false flag blocks both; XPopup keeps them apart.
         */
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { cancelable = cancelable && dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { cancelable = cancelable && dismiss }

        fun asLoading(title: String) = LoadingPopupView(context!!, title, cancelable)
    }
}
