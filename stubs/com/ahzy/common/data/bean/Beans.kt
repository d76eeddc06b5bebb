// Stand-ins for the maker's data beans (not served), with the fields the app reads.
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

data class User(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    /** Membership expiry, yyyy-MM-dd. */
    val expireTime: String? = null,
    /** Member now. */
    val mStatus: Boolean? = null,
)

data class GoodInfo(
    val name: String? = null,
    val price: Double = 0.0,
    val bottomCopy: String? = null,
    /** "5": can be bought without signing in. */
    val memberType: String? = null,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null,
)

class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean(false)
}

enum class PayChannel { WEPAY, ALIPAY }

enum class LoginChannel { WECHAT, QQ, HUAWEI }
