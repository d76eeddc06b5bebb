/*
 * Shares the selected media through the system chooser, adding each item's path as a stream, then
 * lowers the view model's count by one per shared item.
 */
package com.calviria.huifu.module.recover

import android.net.Uri
import androidx.core.app.ShareCompat
import com.calviria.huifu.data.bean.MediaWarp

class ShareSelectedAction(private val fragment: RecoverFragment, private val items: List<MediaWarp>) :
    () -> Unit {
    override fun invoke() {
        // Shared as video only when every selected item is a video
        val intentBuilder = ShareCompat.IntentBuilder(fragment.requireContext())
            .setType(if (items.all { it.isVideoEx }) "video/*" else "image/*")
        items.forEach { intentBuilder.addStream(Uri.parse(it.media.path)) }
        intentBuilder.setChooserTitle("分享").startChooser()
        // Three shared items call changeCount(-3), and this runs as soon as the chooser starts,
        // whatever the user picks there.
        fragment.viewModel.changeCount(-items.size)
    }

}
