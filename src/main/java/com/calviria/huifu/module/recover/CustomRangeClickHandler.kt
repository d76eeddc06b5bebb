/*
 * Handles a picked time option: an entry whose text contains the custom-range label opens a
 * calendar date-range picker, and any other entry passes its text straight to changeTime on the
 * view model.
 */
package com.calviria.huifu.module.recover

import com.google.android.material.datepicker.MaterialDatePicker
import com.calviria.huifu.data.bean.CheckableString

class CustomRangeClickHandler(private val fragment: RecoverFragment) :
    (CheckableString) -> Unit {
    override fun invoke(it: CheckableString) {
        if (it.text.contains("自定义")) {
            MaterialDatePicker.Builder.dateRangePicker()
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTitleText("自定义时间周期")
                .build()
                .apply {
                    // The range reaches DateRangeSelectedHandler only after the user confirms;
                    // dismissing the picker changes nothing.
                    addOnPositiveButtonClickListener(PositiveButtonListener(DateRangeSelectedHandler(fragment)))
                }.show(fragment.childFragmentManager, "dateRangePicker")
        } else {
            fragment.viewModel.changeTime(it.text)
        }
    }

}
