// Stand-in for the maker's coroutine handle (not served): runs a block and hands its result to the
// success callback (d) or its error to the error callback (c).
package com.ahzy.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class a_2<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var onSuccess: (suspend CoroutineScope.(T) -> Unit)? = null
    private var onError: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        // Dispatched, not run at once, so the callbacks set right after creation are in place.
        scope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (e: Throwable) {
                onError?.invoke(this, e)
                return@launch
            }
            onSuccess?.invoke(this, result)
        }
    }

    companion object {
        @JvmStatic
        fun <T> d(handle: a_2<T>, block: suspend CoroutineScope.(T) -> Unit) {
            handle.onSuccess = block
        }

        @JvmStatic
        fun <T> c(handle: a_2<T>, block: suspend CoroutineScope.(Throwable) -> Unit) {
            handle.onError = block
        }
    }
}
