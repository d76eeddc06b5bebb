/*
 * Fills the mine page once its activity exists: it binds itself, a Koin-injected view model and an
 * auditing flag into the layout binding, pads the top bar by the status-bar inset, and loads a
 * native ad when a switch allows it. The two getters hand the base fragment its view model and
 * version text view.
 */
package com.calviria.huifu.module.mine

import ad.NativeAdHelper
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AppConfigUtil
import com.calviria.huifu.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {

    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * Lazy, so requireActivity runs only on first use inside onActivityCreated.
     */
    private val nativeAdHelper by lazy { NativeAdHelper(requireActivity()) }

    override fun getViewModel(): MineViewModel {
        return mineViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mineViewModel

        mViewBinding.isAuditing = AppConfigUtil.isAuditing()

        // 处理刘海屏
        val activity = requireActivity()
        val rootWindowInsets = ViewCompat.getRootWindowInsets(activity.findViewById(android.R.id.content))
        // Null insets, as before the view is attached, give zero top padding.
        val top = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        mViewBinding.flBar.setPadding(0, top, 0, 0)

        if (AppConfigUtil.isOperationEnabled("my_native")) {
            nativeAdHelper.showNativeAd("your_native_placement_id", mViewBinding.adView)
        }
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

}
