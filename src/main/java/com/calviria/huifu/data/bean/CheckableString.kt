package com.calviria.huifu.data.bean

/** An option of a filter list: its text, an optional key, and whether it is the one chosen. */
data class CheckableString(val text: String, val sub: String? = null, val checked: Boolean = false)
