package com.calviria.huifu.module.recover

import com.ahzy.base.util.e
import com.calviria.huifu.module.vip.VipFragment

/**
 * No-argument callback that hands the fragment and VipFragment class to e.a.
 */
class OpenVipAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        e.a(e(fragment), VipFragment::class.java)
    }
}
