/*
 * Wraps a picked media entry with a selection flag and derives its path, file and kind from it.
 */
package com.calviria.huifu.data.bean

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/** A photo or video found on the phone, and whether the user has selected it. */
data class MediaWarp(val media: LocalMedia, val isSelected: Boolean = false) {
    val pathEx: String get() = media.realPath
    val fileEx: File get() = File(pathEx)
    /**
     * The video test goes by the MIME type, not the file extension.
     */
    val isVideoEx: Boolean get() = PictureMimeType.isHasVideo(media.mimeType)
}
