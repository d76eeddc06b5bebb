/*
 * Passes the date picker's confirmed start and end values to changeTime as a Kotlin pair.
 */
package com.calviria.huifu.module.recover

import androidx.core.util.Pair

class DateRangeSelectedHandler(private val fragment: RecoverFragment) :
    (Pair<Long, Long>) -> Unit {
    override fun invoke(pair: Pair<Long, Long>) {
        fragment.viewModel.changeTime(range = pair.first to pair.second)
    }
}
