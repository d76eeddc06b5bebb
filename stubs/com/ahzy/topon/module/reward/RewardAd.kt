// Ad stand-in (the maker's reward ad tasks over TopOn): there is no ad network. A request waits for
// an ad that never loads and times out, granting nothing; only a test's own call to
// RewardAdPending.deliverForTest makes a waiting request report a watched ad.
package com.ahzy.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

object RewardAdPending {
    class Listener(val onResult: (Boolean) -> Unit)

    class Request(val activity: Activity, val listener: Listener)

    @JvmStatic
    val requests = ArrayList<Request>()

    /** For tests only: the waiting requests' ad is watched to its end (or not). */
    @JvmStatic
    fun deliverForTest(earned: Boolean) {
        val waiting = requests.toList()
        requests.clear()
        waiting.forEach { it.listener.onResult(earned) }
    }
}

/** Shows a ready ad; the stand-in's ad ends at once, and the result callback hears whether it was watched. */
class RewardAdShowTask(
    private val activity: Activity,
    private val placementId: String,
    private val onResult: (Boolean) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onResult(true)
}

/** Gives up on a queued request after the timeout, unless an ad answered it first. */
class RewardAdTimeoutTask(
    private val timeoutMillis: Long,
    private val onTimeout: () -> Unit,
    private val activity: Activity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (RewardAdPending.requests.removeAll { it.activity === activity }) onTimeout()
    }
}

/** Drops the activity's queued requests when it is destroyed. */
class `RewardAdHelper2$autoShow$3`(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdPending.requests.removeAll { it.activity === activity }
    }
}
