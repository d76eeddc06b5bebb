package com.calviria.huifu.module.repair

suspend fun RepairPhotoViewModel.errorHandlingCoroutine(t: Throwable) {
            n8.a_2.a.b("============error" + t.message)
            // A throwable with no message is reported by its class name.
            callback?.onError(t.message ?: t.toString())
        }
