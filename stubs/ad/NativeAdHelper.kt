// Ad stand-in (the native ad helper): there is no ad network, so it shows nothing.
package ad

import android.app.Activity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper(private val activity: Activity) {
    fun showNativeAd(placementId: String, container: ATNativeAdView) = Unit
}
