/*
 * Checks that the bridge built by dk forwards five callback type codes to a full-screen video
 * listener, in order, and ignores everything else.
 */
package com.bytedance.sdk.openadsdk.za.dk.dk.dk

import android.util.SparseArray
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valueset.ValueSetReader

@RunWith(RobolectricTestRunner::class)
class DkBridgeTest {
    /**
     * Records the listener calls in the order they happen.
     */
    private val calls = ArrayList<String>()
    private val listener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() { calls.add("show") }
        override fun onAdVideoBarClick() { calls.add("click") }
        override fun onAdClose() { calls.add("close") }
        override fun onVideoComplete() { calls.add("complete") }
        override fun onSkippedVideo() { calls.add("skip") }
    }

    @Test
    fun eachCallbackTypeCallsItsListenerMethod() {
        val bridge = dk(listener)
        // Codes 131101 to 131105, each with an empty value set, must return null and call one
        // listener method.
        for (type in 131101..131105) assertNull(bridge.call(type, ValueSetReader(SparseArray()).read(), Any::class.java))
        assertEquals(listOf("show", "click", "close", "complete", "skip"), calls)
    }

    @Test
    fun unknownTypesAndNoValuesCallNothing() {
        val bridge = dk(listener)
        // A null value set, an unknown code and an apply with an empty array must call nothing.
        bridge.call(0, null, Any::class.java)
        bridge.call(131106, ValueSetReader(SparseArray()).read(), Any::class.java)
        bridge.apply(SparseArray<Any>())
        assertEquals(emptyList<String>(), calls)
        // A bridge without a listener must not throw.
        assertNull(dk(null).call(131101, null, Any::class.java))
    }
}
