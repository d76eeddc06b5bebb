/*
 * Shows the repaired photo. It opens a loading popup and runs imageEncodeCoroutine on the view
 * model, routing the result to resultDeliveryCoroutine and any exception to
 * errorHandlingCoroutine; these report back through viewModel.callback to onSuccess or onError.
 * onSuccess decodes the returned Base64 string into a bitmap, shows it and starts a timer that
 * widens frameContent by one percent every 50 ms. Releasing the seek bar sets the width to the
 * bar's value without changing the timer's count. onError, or an empty result, shows a toast and
 * finishes the activity, and onDestroy stops the timer.
 */
package com.calviria.huifu.module.repair

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.SeekBar
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.coroutine.a_2
import com.calviria.huifu.databinding.FragmentRepairPhotoBinding
import com.calviria.huifu.module.base.MYBaseFragment
import com.kwad.sdk.utils.bw
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Timer
import java.util.TimerTask
import util.ToastUtil

class RepairPhotoFragment : MYBaseFragment<FragmentRepairPhotoBinding, RepairPhotoViewModel>(),
    RepairPhotoViewModel.PhotoResultCallback {

    override val viewModel: RepairPhotoViewModel by viewModel {
        parametersOf(arguments)
    }

    private lateinit var mLoadingView: LoadingPopupView
    private var repairedBitmap: Bitmap? = null
    /**
     * The timer's count, from 0 to 100. updateProgress takes its value as a parameter, so seek bar
     * moves leave this count unchanged.
     */
    private var progress = INITIAL_VALUE

    override fun isAdEnabled(): Boolean = false

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The popup cannot be dismissed by touch or back, so it stays up until onSuccess or
        // onError dismisses it.
        mLoadingView = XPopup.Builder(this.context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("修复中")
        mLoadingView.show()
        // The coroutine starts here, but viewModel.callback is set only in onActivityCreated. The
        // delivery functions call it with ?., so a result that arrives while it is still null
        // reaches no one.
        val coroutine = BaseViewModel.c(viewModel) { viewModel.imageEncodeCoroutine() }
        a_2.d(coroutine) { result -> viewModel.resultDeliveryCoroutine(result) }
        a_2.c(coroutine) { e -> viewModel.errorHandlingCoroutine(e) }

        binding.qualitySeek.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    updateProgress(seekBar.progress)
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        s6.g.f(requireActivity())
        s6.g.e(requireActivity())
        viewModel.callback = this
    }

    /**
     * PhotoResultCallback
     */
    override fun onSuccess(data: String) {
        mLoadingView.dismiss()
        // resultDeliveryCoroutine sends an empty string for a null or empty reply, so an empty
        // string counts as failure.
        if (data.isNotEmpty()) {
            viewModel.processing.value = true
            val decodedImage = Base64.decode(data, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a decodable image, which leaves
            // the image view empty.
            val bitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
            repairedBitmap = bitmap

            binding.ivChangePhoto.setImageBitmap(bitmap)


            // The first tick runs at once and then one every 50 ms, so the count goes from 0 to
            // 100 in about five seconds.
            timer.schedule(timerTask, 0, 50)

        } else {
            ToastUtil.show(this, "修复失败，请重新尝试~")
            activity?.finish()
        }
    }

    override fun onError(message: String) {
        mLoadingView.dismiss()
        ToastUtil.show(this, message + "，图片过大")
        activity?.finish()
    }

    private val timer = Timer()
    private val timerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            n8.a_2.a.b("++++++timerTask++++++")
            // The task runs on the Timer's background thread, so view changes are posted to the UI
            // thread.
            // Each tick reveals one percent more; at 100 the task stops.
            bw.runOnUiThread {
                if (progress < 100) updateProgress(++progress) else cancel()
            }
        }
    }

    /**
     * progress is 0–100; the width is that share of the container width, for containerWidth 1048
     * and progress 50 it is 524.
     */
    private fun updateProgress(progress: Int) {
        n8.a_2.a.b("progress：$progress")
        // requireContext and requireActivity throw once the fragment is detached, which a late
        // timer tick can hit; the catch only prints the trace.
        try {
            // 传入的容器宽度
            val containerWidth = requireContext().resources.displayMetrics.widthPixels - s6.b.a(32, requireContext())
            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    val progressLayoutParams: LayoutParams =
                        binding.frameContent.layoutParams
                    when (progress) {
                        0 -> {
                            progressLayoutParams.width = 0
                        }
                        100 -> {
                            progressLayoutParams.width = containerWidth
                        }
                        else -> {
                            progressLayoutParams.width = containerWidth * progress / 100
                        }
                    }
                    binding.frameContent.layoutParams =
                        progressLayoutParams

                    val resultLayoutParams: LayoutParams =
                        binding.ivChangePhoto.layoutParams
                    // The image always keeps the full container width, so only frameContent's
                    // width follows progress.
                    resultLayoutParams.width = containerWidth
                    binding.ivChangePhoto.layoutParams =
                        resultLayoutParams
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancelling the Timer ends its thread and any further ticks, which would otherwise keep
        // calling updateProgress after the fragment is gone.
        timer.cancel()
        timerTask.cancel()
        super.onDestroy()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
