// Billing and sign-in stand-in (the maker's pay manager, WeChat Pay and Alipay): there is no
// payment or sign-in service, so nobody is ever signed in and every payment ends unpaid. Only a
// test's own call may set the VIP state.
package com.ahzy.common

import android.app.Activity
import android.app.Application
import android.content.Context
import com.ahzy.common.module.mine.vip.VipPayCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

object PayManager {
    @JvmStatic
    var vipForTest = false

    @JvmStatic
    fun isVip(context: Context): Boolean = vipForTest

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = false

    /** The distribution channel, from the manifest's meta-data "CHANNEL" ("" without one). */
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    @JvmStatic
    fun beforePay(manager: PayManager) = Unit
}

interface IAhzyParamsProvider {
    val isDebug: Boolean
}

/** A WeChat payment: the stand-in has no payment service, so it always ends unpaid. */
class WechatPayCoroutine(
    private val application: Application,
    private val price: Double,
    private val name: String,
    private val extra: Any?,
    private val callback: VipPayCallback,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.onResult(false, "未支付")
}

/** An Alipay payment: the stand-in has no payment service, so it always ends unpaid. */
class AlipayPayCoroutine(
    private val application: Application,
    private val price: Double,
    private val name: String,
    private val extra: Any?,
    private val callback: VipPayCallback,
    private val activity: Activity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.onResult(false, "未支付")
}
