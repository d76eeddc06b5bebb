/*
 * Runs a media recovery scan screen: album data from the picture selector goes to the view model,
 * a coroutine runs the scan, and the view model's media flow fills a RecyclerView. While the
 * fragment is resumed, a looping animator redraws the spinning indicator lines. Paid actions go
 * through ensureQuota, which runs them at once for auditing or VIP users or when enough free uses
 * remain, and otherwise offers a rewarded ad or membership. Pressing back shows an exit
 * confirmation instead of leaving right away.
 */
package com.calviria.huifu.module.recover

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.PayManager
import com.ahzy.common.topon.RewardResultCallback
import com.ahzy.common.topon.RewardTimeoutCallback
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.reward.RewardAdPending
import com.ahzy.topon.module.reward.RewardAdShowTask
import com.ahzy.topon.module.reward.RewardAdTimeoutTask
import com.ahzy.topon.module.reward.`RewardAdHelper2$autoShow$3`
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.calviria.huifu.R
import com.calviria.huifu.databinding.FragmentRecoverBinding
import com.calviria.huifu.databinding.FragmentRecoverItemBinding
import com.calviria.huifu.data.bean.CheckableString
import com.calviria.huifu.data.bean.MediaWarp
import com.calviria.huifu.module.base.MYBaseFragment
import com.calviria.huifu.module.dialog.AlertDialog
import com.calviria.huifu.module.home.HomeFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecoverFragment : MYBaseFragment<FragmentRecoverBinding, RecoverViewModel>() {
    companion object {
        const val NO_ACTION = 0

        /** Applies the view model's filters and order again. */
        fun refresh(fragment: RecoverFragment) = fragment.viewModel.refresh()

        /**
         * Shows a dropdown list below the anchor. The anchor stays selected while the popup is
         * open, and the dismiss listener clears it again. A tap on a row calls onClick first and
         * then closes the popup.
         */
        fun showSimpleListPop(
            anchor: View,
            list: ArrayList<CheckableString>,
            onClick: (item: CheckableString) -> Unit
        ) {
            anchor.isSelected = true

            // Layout
            val popupWindow = PopupWindow(anchor.context).apply {
                // Making the popup focusable lets it receive key events; the background drawable
                // is set alongside it.
                isFocusable = true
                setBackgroundDrawable(ContextCompat.getDrawable(anchor.context, R.drawable.popupwindow_background))
                setOnDismissListener { anchor.isSelected = false }
            }

            val popupRv = RecyclerView(anchor.context).apply {
                setPadding(0, j6.a_2.a(this), 0, j6.a_2.a(this))
                layoutManager = LinearLayoutManager(context)
                adapter = object : CommonAdapter<CheckableString>(
                    itemCallback = ListHelper.getSimpleItemCallback(),
                    onItemClickListener = { v, i ->
                        onClick(i)
                        popupWindow.dismiss()
                    }
                ) {
                    override fun getItemLayoutResId(): Int = R.layout.fragment_recover_sort_item

                }.also { it.submitList(list) }
            }
            popupWindow.contentView = popupRv
            popupWindow.showAsDropDown(anchor)
        }
        /**
         * If the reward-ad option is off, the success action runs straight away with true. If it
         * is on, the ad is shown at once when it is ready. Otherwise the request is queued, a
         * 10-second timeout is started, and a lifecycle observer is attached so the queued ad can
         * still be handled. Both the timeout and result callbacks lead into the same
         * ResultToggleHandler action.
         */
        fun showRewardAd(fragment: RecoverFragment) {
            val activity = fragment.requireActivity()
            val successAction: (Boolean) -> Unit = ResultToggleHandler(fragment)
            if (AdOptionUtil.isEnabled("ad_reward")) {
                // Shared flag given to the result callback so it can record whether the reward was
                // earned.
                val rewarded = Ref.BooleanRef()
                val timeoutCallback = RewardTimeoutCallback(null, successAction)
                val resultCallback = RewardResultCallback(null, rewarded, successAction)
                if (ATRewardVideoAutoAd.isAdReady("your_reward_placement_id")) {
                    activity.lifecycleScope.launch(
                        block = RewardAdShowTask(activity, "your_reward_placement_id", resultCallback, null)
                    )
                } else {
                    // Ad not loaded yet: queue the request and give up after the timeout
                    RewardAdPending.requests.add(
                        RewardAdPending.Request(activity, RewardAdPending.Listener(resultCallback))
                    )
                    activity.lifecycleScope.launch(
                        block = RewardAdTimeoutTask(10000L, timeoutCallback, activity, null)
                    )
                    activity.lifecycle.addObserver(`RewardAdHelper2$autoShow$3`(activity))
                }
            } else {
                successAction(true)
            }
        }

    }

    /**
     * The view model is built with this fragment's arguments bundle as its parameter.
     */
    override val viewModel: RecoverViewModel by viewModel { parametersOf(arguments) }
    /**
     * Running rotation offset in degrees; each animation frame adds one and wraps at 360.
     */
    private val progress = MutableLiveData(0f)
    /**
     * Lazy, so the animator is created on first use, normally in onResume.
     */
    private val spinAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener {
                val value = progress.value ?: 0f
                progress.value = (value + 1f) % 360
                for (i in 10..26) {
                    val floatValue = it.animatedValue as Float
                    // This local progress hides the LiveData field of the same name. The !! holds
                    // because the field was assigned just above.
                    val progress = progress.value!!.plus(36 * i) % 360
                    val startAngle = floatValue.minus(progress + ((i - 9) * 15 + (i * (i % 100))))
                    binding.indicatorView.updateLine(i - 10, startAngle)
                }
            }
            duration = 5000L
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 给布局绑定 viewModel, 注意这里要设置 setLifecycleOwner, 不然 liveData 无法监听变化
        binding.run {
            lifecycleOwner = this@RecoverFragment
            page = this@RecoverFragment
            viewModel = this@RecoverFragment.viewModel
            isAuditing = AdOptionUtil.isAuditing()
        }

        s6.g.f(requireActivity())
        s6.g.e(requireActivity())


        binding.run {
            rvList.run {
                adapter = object : CommonAdapter<MediaWarp>(
                    itemCallback = object : ItemCallbackWithData<MediaWarp>() {
                        override fun areItemsTheSame(
                            oldItem: MediaWarp,
                            newItem: MediaWarp
                        ): Boolean {
                            // Rows are matched by pathEx, so DiffUtil keeps a row in place when
                            // only its other fields change, and full equality then decides whether
                            // it is redrawn.
                            return newItem.pathEx == oldItem.pathEx
                        }

                        override fun areContentsTheSame(
                            oldItem: MediaWarp,
                            newItem: MediaWarp
                        ): Boolean {
                            return newItem == oldItem
                        }
                    },
                    onItemClickListener = object :
                        OnItemClickListener<MediaWarp, FragmentRecoverItemBinding>() {
                        override fun onItemClick(
                            view: View?,
                            position: Int,
                            data: MediaWarp,
                            viewBinding: FragmentRecoverItemBinding?,
                        ) {
                            RecoverItemClickListener(this@RecoverFragment).onItemClick(view!!, view, data)
                        }


                    }
                ) {
                    override fun getItemLayoutResId(): Int = R.layout.fragment_recover_item
                }.apply {
                    // The collection is launched in the fragment's lifecycleScope, so each new
                    // media list replaces the adapter contents until that scope is cancelled.
                    this@RecoverFragment.viewModel.mediaList.onEach {
                        submitList(it)
                    }.launchIn(lifecycleScope)
                }
            }
        }

        // All albums are loaded at once (no paging); the query results are passed to
        // viewModel.onQueryResult.
        PictureSelector.create(this@RecoverFragment)
            .dataSource(SelectMimeType.ofAll())
            .isPageStrategy(false)
            .obtainAlbumData { viewModel.onQueryResult(it) }
        // scanComplete runs only after startScan returns, and both stop if the fragment's scope is
        // cancelled.
        lifecycleScope.launch{
            viewModel.startScan()
            scanComplete(this@RecoverFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it is cancelled here to stop further updates to the
        // binding.
        spinAnimator.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the indicator from updating while the fragment is not visible.
        spinAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        spinAnimator.start()
        // The VIP state is read again on every resume so the layout reflects a purchase made on
        // another screen.
        binding.isVip = PayManager.isVip(requireContext())
    }

    override fun isAdEnabled(): Boolean = false

    /**
     * Returning true consumes the back press, so leaving only happens through the exit dialog.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * Auditing or VIP runs the action with no count check. Otherwise the action needs freeCount of
     * at least count; for example, with freeCount 3 and count 4 the dialog appears instead. In the
     * dialog, confirm starts a rewarded ad and cancel opens the membership flow. When the quota
     * dialog is shown, the action itself is not run from here.
     */
    fun ensureQuota(count: Int, action: () -> Unit) {
        if (AdOptionUtil.isAuditing() || PayManager.isVip(requireContext())) {
            action()
            return
        }
        if (viewModel.freeCount.value!! >= count) {
            action()
            return
        }
        AlertDialog(
            title = "剩余免费使用数量不足",
            content = "您可以通过两种方式来获得机会：\n1、每看一次广告可以免费获得导出/删除/分享4张图片\n2、成为会员，享受不限量无广告等特权",
            iconId = R.drawable.ic_launcher,
            gravity = Gravity.START,
            okText = "看广告",
            cancelText = "成为会员",
            showAdIcon = true,
            confirmAction = {
                showRewardAd(this)
            },
            cancelAction = OpenVipAction(this)
        ).show(childFragmentManager)
    }


    /**
     * Starts this fragment from the home screen, passing the recovery type under the
     * "recover_type" extra.
     */
    object RecoverStarter {
        @JvmStatic
        fun launch(any: HomeFragment, type: String) {
            val starter = IntentStarter(any)
            starter.putExtra("recover_type", type)
            starter.startFragment(RecoverFragment::class.java)
        }
    }

    /**
     * Only the cancel button, labelled as exit, finishes the host activity. The message warns that
     * the scan must be run again after re-entering.
     */
    override fun showExitDialog() {
        AlertDialog(
            content = "退出后再次进入需重新扫描\n确认退出吗？",
            cancelText = "退出",
            cancelAction = {
                activity?.finish()
            },
        ).
        show(childFragmentManager)
    }
}
