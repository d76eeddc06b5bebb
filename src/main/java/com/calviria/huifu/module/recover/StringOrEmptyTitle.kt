/*
 * Maps a ScanProgressItem to its title, or an empty string when null.
 */
package com.calviria.huifu.module.recover

import scan.ScanProgressItem

object StringOrEmptyTitle : (ScanProgressItem) -> String {
    override fun invoke(item: ScanProgressItem): String {
        return item.title ?: ""
    }
}
