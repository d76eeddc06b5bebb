// Ad stand-in (TopOn's interstitial helper): there is no ad network here, so no interstitial is
// ever ready and none is shown. Each request is recorded, so that what the app asks for can be seen.
package com.ahzy.common.topon

import android.app.Activity

object c {
    /** Placement ids asked for, oldest first. */
    @JvmStatic
    val requests = ArrayList<String>()

    @JvmStatic
    fun e(activity: Activity, placementId: String, onClose: () -> Unit) {
        requests.add(placementId)
    }
}
