/*
 * Maps a changed tab's tag back to the fragment class at that position in MainViewModel.tabClasses
 * and calls c.e with a per-tab ad id.
 */
package com.calviria.huifu.module.main

import android.widget.TabHost
import com.ahzy.common.topon.c
import com.calviria.huifu.module.home.HomeFragment
import com.calviria.huifu.module.mine.MineFragment

class TabChangeListener(
    private val activity: MainActivity
) : TabHost.OnTabChangeListener {
    /**
     * Only the Home and Mine tabs show an interstitial; any other tab returns without showing one.
     */
    override fun onTabChanged(tabId: String?) {
        var id: String
        lateinit var listener: () -> Unit
        // A null or non-numeric tabId becomes -1, and an out-of-range index gives null from
        // getOrNull, so both fall to the else branch. With three tabs, tag "0" (RepairFragment)
        // also returns.
        when (activity.mainViewModel.value.tabClasses.getOrNull(tabId?.toIntOrNull() ?: -1)) {
            MineFragment::class.java -> {
                id = "mine_interstitial_ad"
                listener = {}
            }
            HomeFragment::class.java -> {
                id = "home_interstitial_ad"
                listener = {}
            }
            else -> return
        }
        c.e(activity, id, listener)
    }
}
