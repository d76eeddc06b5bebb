package com.calviria.huifu.module.repair

/**
 * A () -> Unit, so it can be passed as a plain callback; it only hands a fixed message to m.g.d.
 */
class PermissionDeniedAction(
    private val fragment: RepairFragment
) : () -> Unit {
    override fun invoke() {
        m.g.d(fragment, "未获得权限,无法使用一键修复功能")
    }
}
