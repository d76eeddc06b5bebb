/*
 * Maps a ScanProgressItem to its path, or an empty string when null.
 */
package com.calviria.huifu.module.recover

import scan.ScanProgressItem

object StringOrEmptyPath : (ScanProgressItem) -> String {
    override fun invoke(item: ScanProgressItem): String {
        return item.path ?: ""
    }
}
