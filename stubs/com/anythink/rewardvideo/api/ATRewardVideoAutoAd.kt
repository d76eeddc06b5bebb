// Ad stand-in (TopOn's reward video): there is no ad network, so no reward ad is ever ready.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    /**
     * Always false; TopOn reports whether the placement's ad has loaded.
     */
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false
}
