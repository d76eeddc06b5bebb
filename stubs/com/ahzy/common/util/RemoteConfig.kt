// Stand-in for the maker's remote configuration (not served): fixed answers, all in this one file,
// that pass no check. Reward ads are on (so uses are granted only for a watched ad), the app is not
// being audited (so the free-use quota applies), the repair size limit is on, and a.c() is false
// (the tab bar has Repair, Home and Mine).
package com.ahzy.common.util

object AdOptionUtil {
    @JvmStatic
    fun isEnabled(option: String): Boolean = true

    @JvmStatic
    fun isAuditing(): Boolean = false
}

object AppConfigUtil {
    /** The contact e-mail address the Mine page offers. */
    const val CONTACT_EMAIL = "support@calviria.com"

    @JvmStatic
    fun isAuditing(): Boolean = false

    @JvmStatic
    fun isOperationEnabled(operation: String): Boolean = true
}

object CommonUtil {
    @JvmStatic
    fun needsSizeLimit(): Boolean = true
}

object a {
    @JvmStatic
    fun c(): Boolean = false
}
