package com.calviria.huifu.module.recover

import com.calviria.huifu.module.dialog.AlertDialog
import util.ToastUtil
import java.io.File

class DeleteClickAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when selectedItemsOrNull returns null.
        val targets = fragment.viewModel.selectedItemsOrNull() ?: return
        fragment.ensureQuota(targets.size) {
            // Files are deleted only after the user confirms. Items whose file is still on disk
            // stay in the list; the total drops by the selection size either way.
            AlertDialog(
                content = "是否从手机里永久\n删除所选照片和视频？",
                confirmAction = {
                    val vm = fragment.viewModel
                    targets.map { File(it.pathEx) }.forEach { it.delete() }
                    vm.items.value = vm.items.value.filter { !it.isSelected || it.fileEx.exists() }
                    vm.refresh()
                    vm.allSelected.value = vm.displayItems.value.all { it.isSelected }
                    fragment.viewModel.changeCount(-targets.size)
                    val left = targets.count { it.fileEx.exists() }
                    ToastUtil.show(fragment, if (left == 0) "已删除" else "${left}个文件删除失败")
                },
            ).show(fragment.childFragmentManager)
        }
    }
}
