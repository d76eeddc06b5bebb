package com.calviria.huifu.module.repair

import util.ToastUtil

/**
 * A () -> Unit, so it can be passed as a plain callback; it only shows a fixed message.
 */
class PermissionDeniedAction(
    private val fragment: RepairFragment
) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "未获得权限,无法使用一键修复功能")
    }
}
