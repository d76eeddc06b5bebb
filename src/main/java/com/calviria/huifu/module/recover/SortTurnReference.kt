/*
 * Stores the chosen sort option's text on the view model, then refreshes so the list uses it.
 */
package com.calviria.huifu.module.recover

import com.calviria.huifu.data.bean.CheckableString

class SortTurnReference(private val model: RecoverViewModel) : (CheckableString) -> Unit {
    override fun invoke(it: CheckableString) {
        model.selectedSort = it.text
        model.refresh()
    }
}
