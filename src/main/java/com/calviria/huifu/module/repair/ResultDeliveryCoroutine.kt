/*
 * Sends the first string to onSuccess; a null or empty list sends an empty string.
 */
package com.calviria.huifu.module.repair

suspend fun RepairPhotoViewModel.resultDeliveryCoroutine(result: List<String>?) {
            if (!result.isNullOrEmpty()) {
                callback?.onSuccess(result[0])
            } else {
                callback?.onSuccess("")
            }
        }
