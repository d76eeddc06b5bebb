// Ad stand-in: the reward ad's result callbacks. Each reports to the app's callback whether the
// reward was earned: the result callback what the ad said, the timeout callback never.
package com.ahzy.common.topon

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class RewardResultCallback(
    continuation: Continuation<*>?,
    private val rewarded: Ref.BooleanRef,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(earned: Boolean) {
        rewarded.element = earned
        callback(earned)
    }
}

class RewardTimeoutCallback(continuation: Continuation<*>?, private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = callback(false)
}
