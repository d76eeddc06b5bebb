/*
 * Starts MainActivity and checks three things: the three tab titles, that each tab index shows
 * only its own fragment, and the entries appended to c.requests along the way.
 */
package com.calviria.huifu

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ahzy.common.topon.c
import com.calviria.huifu.databinding.ActivityMainBinding
import com.calviria.huifu.module.home.HomeFragment
import com.calviria.huifu.module.main.MainActivity
import com.calviria.huifu.module.mine.MineFragment
import com.calviria.huifu.module.repair.RepairFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsThreeTabsAndEachTabItsFragment() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // c.requests keeps its entries between tests, so it is cleared before the activity starts.
        c.requests.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabHost = (activity.o() as ActivityMainBinding).tabhost
        // Each tab indicator must hold exactly one TextView child; single() fails otherwise.
        val titles = (0 until tabHost.tabWidget.tabCount).map { i ->
            val tab = tabHost.tabWidget.getChildTabViewAt(i) as android.view.ViewGroup
            (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()
        }
        assertEquals(listOf("修复", "首页", "我的"), titles)
        assertEquals(listOf("home_interstitial_ad"), c.requests)

        val expected = listOf(RepairFragment::class.java, HomeFragment::class.java, MineFragment::class.java)
        // Tabs are visited out of index order and end back on 0, so every step changes the current
        // tab; idle lets the fragment transaction commit before visibility is read.
        for (i in listOf(1, 2, 0)) {
            tabHost.currentTab = i
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(expected[i]), shown.map { it.javaClass })
        }
        // The three switches append only two entries, and this expected list holds for the 1, 2, 0
        // order of visits.
        assertEquals(listOf("home_interstitial_ad", "home_interstitial_ad", "mine_interstitial_ad"), c.requests)
    }
}
