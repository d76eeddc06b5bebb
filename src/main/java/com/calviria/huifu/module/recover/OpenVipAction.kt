package com.calviria.huifu.module.recover

import com.ahzy.base.util.IntentStarter
import com.calviria.huifu.module.vip.VipFragment

/**
 * No-argument callback that opens VipFragment from the fragment.
 */
class OpenVipAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter.startFragment(IntentStarter(fragment), VipFragment::class.java)
    }
}
