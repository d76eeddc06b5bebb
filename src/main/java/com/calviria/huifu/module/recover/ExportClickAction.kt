package com.calviria.huifu.module.recover

import android.content.ContentValues
import android.provider.MediaStore
import com.calviria.huifu.R
import com.calviria.huifu.module.dialog.AlertDialog
import okio.buffer
import okio.sink
import okio.source
import util.ToastUtil

class ExportClickAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        val selected = fragment.viewModel.selectedItemsOrNull() ?: return
        fragment.ensureQuota(selected.size) {
            val resolver = fragment.requireContext().contentResolver
            // Sources missing on disk are skipped and count as not exported, yet changeCount
            // below still subtracts the full selection size.
            val exported = selected
                .map { it to it.fileEx }
                .filter { (_, src) -> src.exists() }
                .count { (item, src) ->
                    runCatching {
                        // Each file runs in its own runCatching, so one failed insert or copy
                        // skips only that file. A null Uri or stream also skips it.
                        val uri = resolver.insert(
                            if (item.isVideoEx) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            ContentValues()
                        ) ?: return@runCatching false
                        val out = resolver.openOutputStream(uri) ?: return@runCatching false
                        // use closes the sink, and with it the output stream, and the source, even
                        // if the copy throws.
                        out.sink().buffer().use { sink ->
                            src.source().use { sink.writeAll(it) }
                            sink.flush()
                        }
                        true
                    }.getOrDefault(false)
                }
            // The dialog says done only when every selected file was copied.
            if (exported < selected.size) ToastUtil.show(fragment, "${selected.size - exported}个文件导出失败")
            else AlertDialog(
                title = "图片导出完成！",
                tip = "请在手机相册中查看",
                iconId = R.drawable.ic_export_success,
                okText = "我知道了",
            ).show(fragment.childFragmentManager)
            fragment.viewModel.changeCount(-selected.size)
        }
    }
}
