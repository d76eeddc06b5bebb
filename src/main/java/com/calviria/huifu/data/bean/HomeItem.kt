package com.calviria.huifu.data.bean

/** A kind of recovery on the Home page; [type] is the recover screen's type filter. */
data class HomeItem(val title: String, val type: String)
