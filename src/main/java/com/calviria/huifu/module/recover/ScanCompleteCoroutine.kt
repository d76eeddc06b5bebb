/*
 * Suspends until scan progress reaches 100 percent or more, then shows a dialog with that progress
 * count.
 */
package com.calviria.huifu.module.recover

import com.calviria.huifu.R
import com.calviria.huifu.module.dialog.AlertDialog
import kotlinx.coroutines.flow.firstOrNull

suspend fun scanComplete(fragment: RecoverFragment) {
    // If the flow completes before reaching 100 percent, no dialog is shown.
    val complete = fragment.viewModel.scanProgress.firstOrNull { it.percent >= 100 } ?: return
    AlertDialog(
        title = "照片扫描完成",
        content = "共计扫描到${complete.count}张照片和视频",
        tip = "可以点击上方条件来筛选你想找的照片和视频",
        iconId = R.drawable.ic_scan_success,
        okText = "我知道了",
    ).show(fragment.childFragmentManager)
}
