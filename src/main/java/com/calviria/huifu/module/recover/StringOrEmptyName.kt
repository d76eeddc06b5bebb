/*
 * Maps a ScanProgressItem to its name, or an empty string when null.
 */
package com.calviria.huifu.module.recover

import scan.ScanProgressItem

object StringOrEmptyName : (ScanProgressItem) -> String {
    override fun invoke(item: ScanProgressItem): String {
        return item.name ?: ""
    }
}
