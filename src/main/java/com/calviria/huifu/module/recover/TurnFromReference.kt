package com.calviria.huifu.module.recover

import com.calviria.huifu.data.bean.CheckableString

class TurnFromReference(private val receiver: RecoverViewModel) : (CheckableString) -> Unit {
    override fun invoke(string: CheckableString) {
        // Set before refresh so the refresh sees the new value.
        receiver.turnFromSub = string.sub
        receiver.refresh()
    }
}
