/*
 * Holds the photo location from the "PHOTO_PATH" bundle entry, the API used for the repair call, a
 * processing flag the fragment sets on success, and the callback the coroutine functions report
 * to.
 */
package com.calviria.huifu.module.repair

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.calviria.huifu.module.base.MYBaseViewModel

class RepairPhotoViewModel(
    app: Application,
    bundle: Bundle,
    val mainApi: x4.MainApi
) : MYBaseViewModel(app) {
    val photoPath = bundle.getString("PHOTO_PATH")
    val processing = MutableLiveData(false)

    interface PhotoResultCallback {
        fun onSuccess(result: String)
        fun onError(errorMessage: String)
    }

    var callback: PhotoResultCallback? = null
}
