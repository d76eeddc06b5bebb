package com.calviria.huifu.module.main

import android.widget.TabHost
import com.ahzy.common.topon.c

class TabChangeListener(
    private val activity: MainActivity
) : TabHost.OnTabChangeListener {
    /**
     * Only tags "0" and "1" show an interstitial; any other tag returns without showing one.
     */
    override fun onTabChanged(tabId: String?) {
        var id: String
        lateinit var listener: () -> Unit
        when (tabId) {
            "1" -> {
                id = "mine_interstitial_ad"
                listener = {}
            }
            "0" -> {
                id = "home_interstitial_ad"
                listener = {}
            }
            else -> return
        }
        c.e(activity, id, listener)
    }
}
