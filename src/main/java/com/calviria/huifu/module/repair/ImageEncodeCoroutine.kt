/*
 * Turns the photo location into a file path, loads the bitmap, compresses it to JPEG and
 * Base64-encodes the bytes into one string. It then returns whatever mainApi.repair gives back for
 * a one-item list. The fragment runs this as a coroutine and passes its result to
 * resultDeliveryCoroutine. An exception from the query, the decoding or the call ends the function
 * without a result.
 */
package com.calviria.huifu.module.repair

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.calviria.huifu.util.Base64Utils
import java.io.ByteArrayOutputStream

/**
 * Loads the photo, re-encodes it as JPEG at quality 60, Base64-encodes it by hand and sends the
 * single string to mainApi.repair.
 */
suspend fun RepairPhotoViewModel.imageEncodeCoroutine(): List<String>? {

            var path = photoPath
            // From Android Q on, photoPath is read as a content URI and replaced by the DATA
            // column of the first row; below Q it is used directly as a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uri = Uri.parse(photoPath)
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                // A null cursor throws NullPointerException at the !! instead of going on.
                val actualImageCursor: Cursor = q.contentResolver.query(uri, proj, null, null, null)!!
                actualImageCursor.use {
                    val columnIndex: Int = actualImageCursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATA
                    )
                    actualImageCursor.moveToFirst()
                    path = actualImageCursor.getString(columnIndex)
                    n8.a_2.a.b("============uriToPath" + actualImageCursor.getString(columnIndex))
                }
            }
            val image: Bitmap = BitmapFactory.decodeFile(path)

            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            val imageBytes: ByteArray = baos.toByteArray()

            // Base64 encoding: every 6 bits of the input pick one character of the table
            val builder = StringBuilder((imageBytes.size * 1.34).toInt() + 3)
            // bitOffset is where the next 6-bit group starts inside the current byte; it grows by
            // 6 per character and wraps by 8 at each new byte. So three bytes give four
            // characters: byte 0 at offsets 0 and 6, byte 1 at 4, byte 2 at 2, and the fourth byte
            // starts again at 0. At offsets 4 and 6 the group takes bits from the next byte, or
            // zeros after the last byte.
            var bitOffset = 0
            var tableIndex = 0
            for (i in imageBytes.indices) {
                bitOffset %= 8
                while (bitOffset < 8) {
                    when (bitOffset) {
                        0 -> tableIndex = (imageBytes[i].toInt() and Base64Utils.lead6Bits.toInt()) ushr 2
                        2 -> tableIndex = imageBytes[i].toInt() and Base64Utils.last6Bits.toInt()
                        4 -> {
                            tableIndex = (imageBytes[i].toInt() and Base64Utils.last4Bits.toInt()) shl 2
                            if (i + 1 < imageBytes.size) {
                                tableIndex = tableIndex or ((imageBytes[i + 1].toInt() and Base64Utils.lead2Bits.toInt()) ushr 6)
                            }
                        }
                        6 -> {
                            tableIndex = (imageBytes[i].toInt() and Base64Utils.last2Bits.toInt()) shl 4
                            if (i + 1 < imageBytes.size) {
                                tableIndex = tableIndex or ((imageBytes[i + 1].toInt() and Base64Utils.lead4Bits.toInt()) ushr 4)
                            }
                        }
                    }
                    builder.append(Base64Utils.encodeTable[tableIndex])
                    bitOffset += 6
                }
            }
            // Pads to a multiple of four: one input byte yields two characters plus "==", two
            // bytes yield three plus "=".
            if (builder.length % 4 != 0) {
                repeat(4 - builder.length % 4) {
                    builder.append("=")
                }
            }
            return mainApi.repair(listOf(builder.toString()))
}
