/*
 * Builds the bottom tab bar of the main screen from the parallel tab arrays held by MainViewModel,
 * through a lazily created MainTabAdapter. In onCreate each tab is tagged with its index as a
 * string, and TabChangeListener later parses that tag back into an index into tabClasses. The r
 * override makes the activity the lifecycleOwner of the ActivityMainBinding, and t hands the same
 * Koin-provided MainViewModel to the base class.
 */
package com.calviria.huifu.module.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.topon.c
import com.calviria.huifu.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import s6.g

class MainActivity : AhzyMainActivity() {

    // 使用 Koin 注入 ViewModel
    val mainViewModel = viewModel<MainViewModel>()

    // 懒加载 Adapter，在 onCreate 中初始化 Tab 时使用
    private val tabAdapter by lazy {
        MainTabAdapter(this, (o() as ActivityMainBinding).tabhost, supportFragmentManager).apply {
            g = TabChangeListener(this@MainActivity)
        }
    }

    override fun r(bundle: Bundle?) {

        g.f(this)
        g.e(this)

        // 绑定生命周期
        (o() as ActivityMainBinding).lifecycleOwner = this

        // 显示首页插屏广告
        c.e(this, "home_interstitial_ad") {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 执行 Tab 初始化逻辑
        tabAdapter.run {
            val tabHost = a
            val context = tabHost.context
            tabHost.b(context, b, tabContentId)

            val count = tabClasses.size

            for (i in 0 until count) {
                var indicator: View? = null
                // The last matching check wins: when both the title and icon arrays are present,
                // the third branch overrides the first two and the indicator gets both.
                if (tabTitleIds != null) {
                    indicator = b(tabTitleIds[i], null)
                }
                if (tabIconIds != null) {
                    indicator = b(null, tabIconIds[i])
                }
                if (tabTitleIds != null && tabIconIds != null) {
                    indicator = b(tabTitleIds[i], tabIconIds[i])
                }
                val tabSpec = tabHost.newTabSpec(i.toString()).setIndicator(indicator)
                val clss = tabClasses[i]
                tabSpec.setContent(StableFragmentTabHost.a(tabHost.p))
                val tag = tabSpec.tag
                val info = StableFragmentTabHost.c(tag, clss)
                // A fragment already held under this tag is stored in info.d either way; only if
                // it is not yet detached is it detached, with its arguments cleared, in its own
                // committed transaction.
                if (tabHost.u) {
                    info.d = tabHost.q?.findFragmentByTag(tag)
                    if (info.d != null && !info.d!!.isDetached) {
                        val ft = tabHost.q!!.beginTransaction()
                        info.d!!.setArguments(null)
                        ft.detach(info.d!!)
                        ft.commit()
                    }
                }
                tabHost.n!!.add(info)
                tabHost.addTab(tabSpec)
            }

            tabHost.tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE)
            tabHost.setOnTabChangedListener(f)
            val currentTab = d
            tabHost.setCurrentTab(currentTab)
            if (tabIconIds.isNotEmpty()) {
                a(currentTab, true)
            }
            tabHost.v = true
        }
    }

    override fun t(): BaseViewModel {
        return mainViewModel.value
    }
}
