/*
 * Binds the VIP page layout to a VIP flag, the hosting VipFragment, a view model, and that view
 * model's pay-channel LiveData. Each setter, and each LiveData change, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, then refreshes
 * only the view groups whose mask overlaps them. The two pay buttons route clicks through
 * ClickCallback into _internalCallbackOnClick, which asks the view model to select a channel; the
 * resulting LiveData change restyles both buttons. The pay text's click goes to a reusable
 * OnClickListenerImpl holding the fragment, which picks a renewal, direct-payment or login path
 * for the selected good.
 */
package com.calviria.huifu.databinding

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapter
import callback.ClickCallback
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AlipayPayCoroutine
import com.ahzy.common.PayManager
import com.ahzy.common.WechatPayCoroutine
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.module.mine.vip.LoginPayCoroutine
import com.ahzy.common.module.mine.vip.VipPayCallback
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.calviria.huifu.module.vip.VipFragment
import com.calviria.huifu.module.vip.VipViewModel
import com.calviria.huifu.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.security.InvalidParameterException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Receives the view array filled by mapBindings and passes slots 4, 7, 1 and 6 to the base class.
 * The count 1 gives the base class one observable slot, which holds the pay-channel LiveData.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent, root, 1,
    bindings[4] as QMUIRoundButton?, bindings[7] as TextView?, bindings[1] as RecyclerView?, bindings[6] as TextView?
), ClickCallback.ClickCallbackListener {

    /**
     * mapBindings walks the layout and fills an 8-slot array. sViewsWithIds places tv_tip and
     * member_title in slots 6 and 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    // views
    private val mboundView0: FrameLayout
    /**
     * Shown or hidden together with rvGoods depending on the VIP flag.
     */
    private val mboundView2: LinearLayout
    private val btnWechat: QMUIRoundButton
    private val tvPay: TextView

    // variables
    private var pageClickListener: OnClickListenerImpl? = null

    // listeners
    private val mCallback6: View.OnClickListener?
    private val mCallback5: View.OnClickListener?

    private var dirtyFlags: Long = -0x1

    /**
     * Once the views are mapped, their tags are cleared. invalidateAll then schedules the first
     * full bind.
     */
    init {
        btnAlipay.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        btnWechat = bindings[3] as QMUIRoundButton
        btnWechat.tag = null
        tvPay = bindings[5] as TextView
        tvPay.setTag(null)
        rvGoods.tag = null
        setRootTag(root)
        // listeners
        mCallback6 = ClickCallback(this, 2)
        // The ids 1 and 2 are what _internalCallbackOnClick switches on: id 2 is wired to the
        // Alipay button and id 1 to the WeChat button.
        mCallback5 = ClickCallback(this, 1)
        // invalidate all
        invalidateAll()
    }

    public override fun executeBindings() {
        // The pending bits are copied and cleared under the lock. Setters called while this pass
        // runs therefore mark bits for the next pass instead of losing them.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val isVip = mIsVip
        val page = mPage
        val viewModel: AhzyVipViewModel? = mViewModel
        var vipContentVisibility = View.VISIBLE
        // Mask 0x12 is the isVip bit plus the full-invalidate bit. For example, setIsVip(true)
        // alone sets 0x2, which hides the content here, while 0x2 and 0x19 and 0x2 and 0x14 are
        // both zero, so the pay buttons and pay listener are untouched.
        if ((dirtyFlags and 0x12L) != 0L) {
            dirtyFlags = dirtyFlags or if (isVip) 0x4000L else 0x2000L
            vipContentVisibility = if (isVip) View.GONE else View.VISIBLE
        }
        var pageOnClickPay: OnClickListenerImpl? = null
        // When page is null, pageOnClickPay stays null and the click handler on tvPay is cleared.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            var listener = pageClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                pageClickListener = listener
            }
            // The same listener instance is reused across passes, with only its target fragment
            // replaced.
            pageOnClickPay = listener.setValue(page)
        }
        var wechatEndDrawable: Drawable? = null
        var alipayEndDrawable: Drawable? = null
        var wechatStrokeColors: ColorStateList? = null
        var alipayStrokeColors: ColorStateList? = null
        if ((dirtyFlags and 0x19L) != 0L) {
            val payChannelData: LiveData<PayChannel>? = viewModel?.oPayChannel
            // Registering slot 0 again on each pass makes onFieldChange follow the LiveData of
            // whichever view model is currently set.
            updateLiveDataRegistration(0, payChannelData)
            val payChannel = payChannelData?.value
            // A null channel leaves both flags false, so both buttons get the unselected color and
            // check icon.
            val isWepay = payChannel == PayChannel.WEPAY
            val isAlipay = payChannel == PayChannel.ALIPAY
            dirtyFlags = if (isWepay) dirtyFlags or 0x40L or 0x100L else dirtyFlags or 0x20L or 0x80L
            dirtyFlags = if (isAlipay) dirtyFlags or 0x400L or 0x1000L else dirtyFlags or 0x200L or 0x800L
            // Each button takes the first color when its channel is selected and the second
            // otherwise.
            val wechatColor = if (isWepay) -1066181 else -266815
            wechatEndDrawable = if (isWepay) AppCompatResources.getDrawable(btnWechat.context, R.drawable.ic_check_11_ed)
            else AppCompatResources.getDrawable(btnWechat.context, R.drawable.ic_check_11_nor)
            val alipayColor = if (isAlipay) -1066181 else -266815
            alipayEndDrawable = if (isAlipay) AppCompatResources.getDrawable(btnAlipay.context, R.drawable.ic_check_11_ed)
            else AppCompatResources.getDrawable(btnAlipay.context, R.drawable.ic_check_11_nor)
            wechatStrokeColors = ColorStateList.valueOf(wechatColor)
            alipayStrokeColors = ColorStateList.valueOf(alipayColor)
        }
        // Uses the same 0x19 mask as the computation above, so styles are applied only when they
        // were just computed and never with the null defaults.
        if ((dirtyFlags and 0x19L) != 0L) {
            btnAlipay.setStrokeColors(alipayStrokeColors)
            btnAlipay.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(btnAlipay.context, R.drawable.ic_vip_payment_alipay), null, alipayEndDrawable, null
            )
            btnWechat.setStrokeColors(wechatStrokeColors)
            btnWechat.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(btnWechat.context, R.drawable.ic_vip_payment_wepay), null, wechatEndDrawable, null
            )
        }
        // The button callbacks are fixed for the binding's lifetime, so they are attached only on
        // a full invalidation.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapter.setOnClick(btnAlipay, mCallback6)
            ViewBindingAdapter.setOnClick(btnWechat, mCallback5)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            mboundView2.visibility = vipContentVisibility
            rvGoods.visibility = vipContentVisibility
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            ViewBindingAdapter.setOnClick(tvPay, pageOnClickPay)
        }
    }

    /**
     * Any bit still set means a rebind is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x10. That bit overlaps every mask in
     * executeBindings, so every view group is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Only local slot 0, the pay-channel LiveData, is observed; any other slot returns false and
     * causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
        }
        return false
    }

    /**
     * Each setter stores the value, marks its own bit, notifies with the same id that setVariable
     * accepts, and requests a rebind.
     */
    override fun setIsVip(isVip: Boolean) {
        this.mIsVip = isVip
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Unknown ids return false. A value of the wrong type fails the cast, and for id 6 so does
     * null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            6 -> setIsVip(variable as Boolean)
            13 -> setPage(variable as VipFragment?)
            17 -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Marks bit 0x8, which is part of the 0x19 mask, so the button styles and the LiveData
     * registration are rebuilt for the new view model.
     */
    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Only fieldId 0 marks bit 0x1, which triggers the pay-button restyle on the next pass.
     */
    private fun onChangeViewModelPayChannel(
        sender: MutableLiveData<PayChannel>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // If no view model is set, the click is ignored.
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.WEPAY)
                }
            }
            2 -> {
                val viewModel1 = mViewModel
                if (viewModel1 != null) {
                    viewModel1.selectPayChannel(PayChannel.ALIPAY)
                }
            }
        }
    }

    /**
     * Click handler for the pay text that holds the VipFragment it acts on.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        override fun onClick(view: View) {
            // setValue hands out this listener only for a non-null fragment, so value is set
            // whenever the listener is attached.
            val value = this.value!!
            val selectedGood = value.obtainViewModel().selectedGood.value
            // For renewal goods, a renewalScene equal to the string "0" takes the default-scene
            // path; any other value, including null, takes the other-scene path.
            if (selectedGood?.goodInfo?.isAlipayRenewal == true) {
                val renewalScene =
                    value.obtainViewModel().selectedGood.value?.goodInfo?.renewalScene
                if (renewalScene == "0") {
                    AhzyVipFragment.renewalPayForDefaultScene(value)
                } else {
                    AhzyVipFragment.renewalPayForOtherScene(value)
                }
            } else {
                // Reached when no good is selected or the good is not a renewal. If no good is
                // selected, the click does nothing.
                val goodInfo = value.obtainViewModel().selectedGood.value?.goodInfo
                if (goodInfo != null) {
                    if (goodInfo.isAlipayRenewal) {
                        if (goodInfo.renewalScene == "0") {
                            AhzyVipFragment.renewalPayForDefaultScene(value)
                        } else {
                            AhzyVipFragment.renewalPayForOtherScene(value)
                        }
                    } else if (goodInfo.memberType == "5") {
                        // Shows loading before the payment coroutine starts. VipPayCallback
                        // receives the payment result for this fragment.
                        BaseViewModel.showLoading(value.obtainViewModel())
                        val activity = value.requireActivity()
                        // The channel must be non-null and either WEPAY or ALIPAY; any other
                        // channel throws InvalidParameterException.
                        val payChannel = value.obtainViewModel().oPayChannel.value!!
                        val name = goodInfo.name!!
                        val price = AhzyVipViewModel.computePrice(goodInfo, false)
                        val callback = VipPayCallback(value)
                        when (payChannel) {
                            PayChannel.WEPAY -> {
                                PayManager.beforePay(PayManager)
                                val application: Application =
                                    KoinJavaComponent.get(Application::class.java, null, null)
                                // Each payment runs in a fresh MainScope, using the Application
                                // obtained from Koin. Only the Alipay coroutine also receives the
                                // activity.
                                MainScope().launch(
                                    block = WechatPayCoroutine(application, price, name, null, callback, null)
                                )
                            }
                            PayChannel.ALIPAY -> {
                                PayManager.beforePay(PayManager)
                                val application: Application =
                                    KoinJavaComponent.get(Application::class.java, null, null)
                                MainScope().launch(
                                    block = AlipayPayCoroutine(application, price, name, null, callback, activity, null)
                                )
                            }
                            else -> throw InvalidParameterException("unsupported pay channel")
                        }
                    } else {
                        // All other goods start login using the fragment's login-result observer
                        // and a LoginPayCoroutine built from the fragment and the selected good.
                        val observer =
                            value.loginResultLauncherLazy.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
                        val context = value.requireContext()
                        AhzyLoginActivity.startLogin(observer, context, LoginPayCoroutine(value, null, goodInfo))
                    }
                }
            }
        }

        /**
         * Returns null for a null fragment so that the binding clears the click handler instead of
         * attaching an empty listener.
         */
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.oPayChannel
        flag 1 (0x2L): isVip
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Ids of views that are looked up by id rather than by binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_tip, 6)
            sViewsWithIds.put(R.id.member_title, 7)
        }
    }
}
