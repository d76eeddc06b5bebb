package com.calviria.huifu.module.recover

import com.calviria.huifu.module.dialog.AlertDialog
import util.ToastUtil
import java.io.File

class DeleteClickAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when selectedItemsOrNull returns null.
        val targets = fragment.viewModel.selectedItemsOrNull() ?: return
        fragment.ensureQuota(targets.size) {
            // Files are deleted only after the user confirms. delete() results are not checked, so
            // selected items leave the list and the total drops by the selection size either way.
            AlertDialog(
                description = "是否从手机里永久\n删除所选照片和视频？",
                onPositive = {
                    val vm = fragment.viewModel
                    targets.map { File(it.pathEx) }.forEach { it.delete() }
                    vm.items.value = vm.items.value.filter { !it.isSelected }
                    vm.refreshState()
                    vm.allSelected.value = vm.displayItems.value.all { it.isSelected }
                    fragment.viewModel.adjustTotal(-targets.size)
                    ToastUtil.show(fragment, "已删除")
                },
            ).show(fragment.childFragmentManager)
        }
    }
}
