/*
 * Suspending callback that passes each list it receives to the wrapped ListAdapter's submitList.
 */
package com.calviria.huifu.module.recover

import androidx.recyclerview.widget.ListAdapter

class SubmitListReference(private val adapter: ListAdapter<Any, *>) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(list: List<Any>) {
        adapter.submitList(list)
    }
}
