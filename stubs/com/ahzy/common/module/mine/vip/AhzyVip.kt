// Stand-in for the maker's VIP page base (not served): the goods on sale, the chosen good and pay
// channel, and the results of paying through the billing stand-in (always unpaid).
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    val goods = MutableLiveData(
        listOf(
            GoodInfo("月度会员", 19.9, "不限量导出、删除、分享", memberType = "5"),
            GoodInfo("年度会员", 68.0, "登录后开通，全年无广告", memberType = "1"),
        ).map { GoodInfoWrap(it) }
    )
    val selectedGood = MutableLiveData<GoodInfoWrap?>(null)
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    fun selectGood(good: GoodInfoWrap) {
        selectedGood.value?.select?.set(false)
        good.select.set(true)
        selectedGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    companion object {
        @JvmStatic
        fun computePrice(goodInfo: GoodInfo, renewal: Boolean): Double = goodInfo.price
    }
}

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseFragment<VB>() {
    abstract fun obtainViewModel(): VM

    val loginResultLauncherLazy = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this) }

    /** After a payment: the VIP state is read again. */
    open fun onPayResult(paid: Boolean) = Unit

    companion object {
        /** Alipay renewals need the billing service's contract, which the stand-in refuses. */
        @JvmStatic
        fun renewalPayForDefaultScene(fragment: AhzyVipFragment<*, *>) =
            VipPayCallback(fragment).onResult(false, "未支付")

        @JvmStatic
        fun renewalPayForOtherScene(fragment: AhzyVipFragment<*, *>) =
            VipPayCallback(fragment).onResult(false, "未支付")
    }
}

class VipPayCallback(private val fragment: AhzyVipFragment<*, *>) {
    fun onResult(paid: Boolean, message: String) {
        fragment.obtainViewModel().loading.value = false
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        fragment.onPayResult(paid)
    }
}

/** The payment that follows a sign-in; the sign-in stand-in never signs in, so it never runs. */
class LoginPayCoroutine(
    private val fragment: AhzyVipFragment<*, *>,
    continuation: Continuation<*>?,
    private val goodInfo: GoodInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
