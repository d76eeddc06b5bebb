/*
 * Decides which bottom tabs exist and holds them as three parallel arrays, where index i of each
 * array gives one tab's fragment class, title and icon.
 */
package com.calviria.huifu.module.main

import android.app.Application
import com.ahzy.common.PayManager
import com.ahzy.common.util.a
import com.calviria.huifu.R
import com.calviria.huifu.module.base.MYBaseViewModel
import com.calviria.huifu.module.home.HomeFragment
import com.calviria.huifu.module.mine.MineFragment
import com.calviria.huifu.module.repair.RepairFragment

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    val tabClasses: Array<Class<*>>
    val tabTitleIds: Array<Int>
    val tabIconIds: Array<Int>

    init {
        if (PayManager.getChannel(app) == "huawei") {
            a.c()
        }
        // Each branch must assign all three arrays with equal length and matching order, because
        // MainActivity indexes them together. When a.c() is true, only Home and Mine exist, so
        // Home moves from index 1 to index 0.
        if (a.c()) {
            tabClasses = arrayOf(HomeFragment::class.java, MineFragment::class.java)
            tabTitleIds = arrayOf(R.string.main_tab_2, R.string.main_tab_3)
            tabIconIds = arrayOf(
                R.drawable.ic_icon_hone,
                R.drawable.ic_icon_mine
            )
        } else {
            tabClasses = arrayOf(
                RepairFragment::class.java,
                HomeFragment::class.java,
                MineFragment::class.java
            )
            tabTitleIds = arrayOf(
                R.string.main_tab_1,
                R.string.main_tab_2,
                R.string.main_tab_3
            )
            tabIconIds = arrayOf(
                R.drawable.ic_icon_repair,
                R.drawable.ic_icon_hone,
                R.drawable.ic_icon_mine
            )
        }
    }
}
