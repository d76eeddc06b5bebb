package com.calviria.huifu.module.repair

suspend fun RepairPhotoViewModel.errorHandlingCoroutine(t: Throwable) {
            n8.a_2.a.b("============error" + t.message)
            // A throwable with no message is only logged, and onError is not called.
            t.message?.let { this@errorHandlingCoroutine.callback?.onError(it) }
        }
