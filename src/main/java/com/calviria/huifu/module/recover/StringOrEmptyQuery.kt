/*
 * Maps a ScanProgressItem to its query, or an empty string when null.
 */
package com.calviria.huifu.module.recover

import scan.ScanProgressItem

object StringOrEmptyQuery : (ScanProgressItem) -> String {
    override fun invoke(item: ScanProgressItem): String {
        return item.query ?: ""
    }
}
