/*
 * Collects what MainActivity.onCreate needs to build the tabs: the content container id and the
 * three parallel tab arrays, which are read once from the activity's MainViewModel when the
 * adapter is constructed.
 */
package com.calviria.huifu.module.main

import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.calviria.huifu.R

//底部导航
class MainTabAdapter(
    activity: MainActivity,
    tabhost: StableFragmentTabHost,
    manager: FragmentManager
) : q.b(tabhost, manager, activity) {
    val tabContentId = R.id.realtabcontent
    val tabColor = activity.getColor(R.color.blue_Main)

    // 获取 ViewModel 中的数据
    val tabClasses = activity.mainViewModel.value.tabClasses
    val tabTitleIds = activity.mainViewModel.value.tabTitleIds
    val tabIconIds: Array<Int> = activity.mainViewModel.value.tabIconIds
}
