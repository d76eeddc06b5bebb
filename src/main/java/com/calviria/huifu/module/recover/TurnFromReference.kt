package com.calviria.huifu.module.recover

import com.calviria.huifu.data.bean.CheckableString

class TurnFromReference(private val model: RecoverViewModel) : (CheckableString) -> Unit {
    override fun invoke(it: CheckableString) {
        // Set before refresh so the refresh sees the new value.
        model.turnFromSub = it.sub
        model.refresh()
    }
}
