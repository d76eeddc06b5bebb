// Ad stand-in (Pangle's full-screen video ad, not served): the listener its bridge calls.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
