// Stand-in for an ad SDK's main-thread helper (not served): runs a block on the main thread.
package com.kwad.sdk.utils

import android.os.Handler
import android.os.Looper

object bw {
    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
