/*
 * Masks for splitting every three input bytes into four 6-bit indexes into encodeTable, where
 * index 0 is A and 63 is a slash.
 */
package com.calviria.huifu.util

/** The bit masks and the table of the hand-written Base64 encoder (RFC 4648, standard alphabet). */
object Base64Utils {
    const val lead6Bits = 0xFC
    const val last6Bits = 0x3F
    const val last4Bits = 0x0F
    const val lead2Bits = 0xC0
    const val last2Bits = 0x03
    const val lead4Bits = 0xF0

    @JvmField
    val encodeTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
}
