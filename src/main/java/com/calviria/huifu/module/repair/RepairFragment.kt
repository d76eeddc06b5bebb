/*
 * Repair entry screen: it binds the view model and itself to the layout, fills the top banner with
 * two guide drawables loaded through Glide, and offers pickImage for choosing one gallery image.
 * When a size limit applies and the picked file is 100 KB or larger, a toast rejects it. Otherwise
 * its path goes on to RepairPhotoFragment.
 */
package com.calviria.huifu.module.repair

import android.Manifest
import android.os.Bundle
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.CommonUtil
import com.bumptech.glide.Glide
import com.calviria.huifu.R
import com.calviria.huifu.databinding.FragmentRepairBinding
import com.calviria.huifu.module.base.MYBaseFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import engine.GlideImageEngine
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

class RepairFragment : MYBaseFragment<FragmentRepairBinding, RepairViewModel>() {
    companion object {
        /**
         * Storage read and write permissions, exposed as a static field for Java callers.
         */
        @JvmField
        val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private val repairViewModel by viewModel<RepairViewModel>()
    override val shouldShowToolbar: Boolean
        get() = false

    /**
     * Returns the same Koin-supplied instance that is bound to the layout.
     */
    override val viewModel: RepairViewModel
        get() = repairViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = repairViewModel
        binding.page = this
        // The view lifecycle owner lets LiveData bindings in the layout update with the fragment's
        // view and stop when it goes.
        binding.lifecycleOwner = viewLifecycleOwner

        val list: MutableList<Int> = ArrayList()
        list.add(R.drawable.guide_repair_one)
        list.add(R.drawable.guide_repair_two)
        binding.topBanner.adapter = object : BannerImageAdapter<Int?>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                // When the holder or its image view is null, binding for that page is skipped.
                holder?.imageView?.let { iv ->
                    Glide.with(requireContext()).load(data).into(iv)
                }
            }
        }

    }

    fun pickImage() {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result ends the callback. Only the first entry is read, since at most
                    // one image can be chosen.
                    result ?: return
                    val path = result[0].path
                    // The limit is 100 * 1024 = 102400 bytes, measured on the file at realPath
                    // rather than path. A file of exactly 102400 bytes is refused.
                    if (CommonUtil.needsSizeLimit() && File(result[0].realPath).length() >= 100 * 1024) {
                        ToastUtil.show(this@RepairFragment, "需要修复的图片大小不能超过100kb")
                    } else {
                        val starter = IntentStarter(this@RepairFragment)
                        // RepairPhotoFragment receives the path (a content Uri from Android Q on)
                        // under the PHOTO_PATH extra.
                        starter.putExtra("PHOTO_PATH", path)
                        starter.startFragment(RepairPhotoFragment::class.java)
                    }

                }

                override fun onCancel() {}
            })
    }
}
