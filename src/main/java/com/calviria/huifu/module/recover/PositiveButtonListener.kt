/*
 * Adapts a lambda to the date range picker's confirm callback. The confirmed start and end reach
 * onRange unchanged, as a pair of longs.
 */
package com.calviria.huifu.module.recover

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/** Hands the date range that the picker confirms to [onRange]. */
class PositiveButtonListener(private val onRange: (Pair<Long, Long>) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) = onRange(selection)
}
