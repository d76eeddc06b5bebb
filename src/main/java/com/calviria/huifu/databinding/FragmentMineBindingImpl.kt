/*
 * Binds the profile screen's views to three variables (a MineFragment page, an auditing flag and a
 * MineViewModel) and to that view model's email and user LiveData. Setters and LiveData callbacks
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits. It computes text, visibility, enabled state and drawables only for the groups
 * whose bits are set, and writes them to the views and to four included row bindings. Row clicks
 * go through cached listener objects that hold the page, and the VIP background uses one
 * ClickCallback; init must call invalidateAll so the first pass computes every group.
 */
package com.calviria.huifu.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapter
import callback.ClickCallback
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.PayManager
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.CheckUpdateBlock
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.anythink.nativead.api.ATNativeAdView
import com.calviria.huifu.module.mine.MineFragment
import com.calviria.huifu.module.mine.MineViewModel
import com.calviria.huifu.module.vip.VipFragment
import com.calviria.huifu.R
import kotlinx.coroutines.launch
import util.ToastUtil
import viewadapter.ViewAdapter
import java.util.regex.Pattern

/**
 * Slots 0–13 of the bindings array are views and includes with expressions, and slots 14–17 are
 * id-only views from sViewsWithIds. The 3 passed up is the number of LiveData registration slots
 * used below: 0 for email, 1 and 2 for the user.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentMineBinding(
    bindingComponent, root, 3, bindings[17] as ATNativeAdView, bindings[15] as FrameLayout,
    bindings[2] as ImageView, bindings[1] as View, bindings[3] as TextView, bindings[6] as TextView,
    bindings[5] as TextView, bindings[14] as View, bindings[4] as ImageView,
    bindings[16] as TextView,
), ClickCallback.ClickCallbackListener {

    /**
     * mapBindings walks the inflated root into an 18-slot array, expanding the includes declared
     * in sIncludes, and the private constructor casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds),
    )

    /**
     * Pending work: 0x1 email, 0x2 and 0x4 user via registration slot 1 or 2, 0x8 page, 0x10
     * auditing flag, 0x20 view model, 0x40 full refresh. The initial -1 lasts only until init's
     * invalidateAll overwrites it with 0x40.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: LinearLayout
    /**
     * Rows for feedback, contact, privacy list and update, in that order. setContainedBinding ties
     * each one to this binding.
     */
    private val mboundView91: FragmentMineItemBinding
    private val mboundView92: FragmentMineItemBinding
    private val mboundView93: FragmentMineItemBinding
    private val mboundView94: FragmentMineItemBinding
    /**
     * Only click callback; it reaches _internalCallbackOnClick with source id 1.
     */
    private val mCallback4: View.OnClickListener?

    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    init {
        this.ivAvatar.tag = null
        this.lAccount.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.tag = null
        mboundView91 = bindings[10] as FragmentMineItemBinding
        setContainedBinding(mboundView91)
        mboundView92 = bindings[11] as FragmentMineItemBinding
        setContainedBinding(mboundView92)
        mboundView93 = bindings[12] as FragmentMineItemBinding
        setContainedBinding(mboundView93)
        mboundView94 = bindings[13] as FragmentMineItemBinding
        setContainedBinding(mboundView94)
        this.tvUser.tag = null
        this.tvVipSub.tag = null
        this.tvVipTitle.tag = null
        this.vBGVip.tag = null
        // The layout tags were consumed by mapBindings, so they are cleared before the root is
        // tagged with this binding.
        setRootTag(root)
        // listeners
        mCallback4 = ClickCallback(this, 1)
        // Sets only 0x40, which every mask in executeBindings contains, so the first pass fills
        // every view.
        invalidateAll()
    }

    /**
     * Pending if this binding has any dirty bit or any included row has pending work; the own-flag
     * read uses the same lock as the setters.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true
        }
        if (mboundView92.hasPendingBindings()) {
            return true
        }
        if (mboundView93.hasPendingBindings()) {
            return true
        }
        return mboundView94.hasPendingBindings()
    }

    /**
     * Assigns rather than ORs, because 0x40 alone selects every group. The rows are invalidated
     * too before a rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        mboundView91.invalidateAll()
        mboundView92.invalidateAll()
        mboundView93.invalidateAll()
        mboundView94.invalidateAll()
        requestRebind()
    }

    /**
     * The included rows get the same owner so their own observers follow this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView91.setLifecycleOwner(lifecycleOwner)
        mboundView92.setLifecycleOwner(lifecycleOwner)
        mboundView93.setLifecycleOwner(lifecycleOwner)
        mboundView94.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. The same user LiveData sits in
     * slots 1 and 2 so that it feeds two view groups. Returning true asks the base class for a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOEmail(`object` as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            2 -> onChangeViewModelOUser1(`object` as MutableLiveData<User>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelOEmail(
        viewModelOEmail: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        // Only fieldId 0, a change of the whole value, marks the email group; any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOUser(
        viewModelOUser: MutableLiveData<User>?,
        fieldId: Int,
    ): Boolean {
        // Bit 0x2 drives the avatar, the name and the login-text group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOUser1(
        viewModelOUser: MutableLiveData<User>?,
        fieldId: Int,
    ): Boolean {
        // Bit 0x4 drives the expiry text, the status and expiry visibility, and the VIP background
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Ids 13, 5 and 17 map to page, auditing flag and view model. Any other id returns false,
     * meaning the variable was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (13 == variableId) {
            setPage(variable as MineFragment?)
        } else if (5 == variableId) {
            setIsAuditing(variable as Boolean)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 0x8 reaches only the listener group (mask 0x48).
     */
    override fun setPage(mPage: MineFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Bit 0x10 reaches every auditing-dependent group: name and avatar, VIP visibility, and the
     * status and expiry views.
     */
    override fun setIsAuditing(isAuditing: Boolean) {
        this.mIsAuditing = isAuditing
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 0x20 makes each LiveData group re-read and re-register the view model's oEmail and
     * oUser.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being lost. Variables are read once into locals for the
     * same reason.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val page = mPage
        val isAuditing = mIsAuditing
        val viewModel = mViewModel

        var privacyListClickListener: OnClickListenerImpl? = null
        var loginClickListener: OnClickListenerImpl1? = null
        var contactClickListener: OnClickListenerImpl2? = null
        var feedbackClickListener: OnClickListenerImpl3? = null
        var updateClickListener: OnClickListenerImpl4? = null
        var accountEnabled = false
        var avatarPlaceholder: Drawable? = null
        var vipVisibility = 0
        var email: String? = null
        var userLiveData: LiveData<out User?>? = null
        var user: User? = null
        var avatarUrl: String? = null
        var userLiveData1: LiveData<out User?>? = null
        var user1: User? = null
        var userMissing = false
        var vipExpireText: String? = null
        var loginRequired = false
        var userStatus = false
        var vipEnabled = false
        var expireVisibility = 0
        var statusVisibility = 0
        var vipDrawable: Drawable? = null

        // With a null page every listener local stays null, so the row listeners set below are
        // cleared.
        if ((dirtyFlags and 0x48L) != 0L) {
            if (page != null) {
                if (mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                    mPageOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                privacyListClickListener =
                    mPageOnClickPrivacyListAndroidViewViewOnClickListener!!.setValue(page)
                if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                    mPageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                loginClickListener =
                    mPageOnClickLoginAndroidViewViewOnClickListener!!.setValue(page)
                if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                    mPageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl2()
                }
                contactClickListener =
                    mPageOnClickContactAndroidViewViewOnClickListener!!.setValue(page)
                if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                    mPageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl3()
                }
                feedbackClickListener =
                    mPageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(page)
                if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                    mPageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl4()
                }
                updateClickListener =
                    mPageOnClickUpdateAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        // Bits 0x80 and above are never set by setters. They are branch markers added during this
        // pass so later blocks know which side of auditing, login or user presence was taken.
        // Example: not auditing with 0x72 set adds 0x80, which enables the login-text branch.
        if ((dirtyFlags and 0x76L) != 0L) {
            if ((dirtyFlags and 0x72L) != 0L) {
                dirtyFlags = if (isAuditing) {
                    dirtyFlags or 0x100L or 0x4000L
                } else {
                    dirtyFlags or 0x80L or 0x2000L
                }
            }
            // When not auditing, this adds 0x800 and 0x2000000, which later enable reading the
            // user's mStatus.
            if ((dirtyFlags and 0x74L) != 0L) {
                dirtyFlags = if (isAuditing) {
                    dirtyFlags or 0x1000L or 0x4000000L
                } else {
                    dirtyFlags or 0x800L or 0x2000000L
                }
            }
            if ((dirtyFlags and 0x50L) != 0L) {
                dirtyFlags = dirtyFlags or if (isAuditing) 0x1000000L else 0x800000L
            }
            // While auditing, the account row is disabled and the three VIP views are GONE.
            if ((dirtyFlags and 0x50L) != 0L) {
                accountEnabled = !isAuditing
                vipVisibility = if (isAuditing) View.GONE else View.VISIBLE
            }
            // The avatar placeholder is the app icon while auditing and the default avatar
            // otherwise.
            if ((dirtyFlags and 0x72L) != 0L) {
                avatarPlaceholder = AppCompatResources.getDrawable(
                    ivAvatar.context,
                    if (isAuditing) R.drawable.app_icon else R.drawable.ic_default_avatar
                )
            }
        }
        if ((dirtyFlags and 0x77L) != 0L) {
            // Reading oEmail also re-registers slot 0, so later changes come back through
            // onChangeViewModelOEmail. A null view model leaves email null.
            if ((dirtyFlags and 0x61L) != 0L) {
                val emailLiveData = viewModel?.oEmail
                updateLiveDataRegistration(0, emailLiveData)
                email = emailLiveData?.value
            }
            // Slot 1 serves the name and avatar group. avatarUrl stays null when there is no user.
            if ((dirtyFlags and 0x72L) != 0L) {
                userLiveData = viewModel?.oUser
                updateLiveDataRegistration(1, userLiveData)
                user = userLiveData?.value
                avatarUrl = user?.avatarUrl
            }
            // Slot 2 registers the same user LiveData for the VIP group. A missing user adds
            // 0x40000 and a present one adds 0x20000. Every '-' in expireTime becomes '.' in the
            // expiry text.
            if ((dirtyFlags and 0x64L) != 0L) {
                userLiveData1 = viewModel?.oUser
                updateLiveDataRegistration(2, userLiveData1)
                user1 = userLiveData1?.value
                userMissing = user1 == null
                dirtyFlags = dirtyFlags or if (userMissing) 0x40000L else 0x20000L
                vipExpireText = "特权截止日期\n" + user1?.expireTime?.replace("-", ".")
            }
        }
        if ((dirtyFlags and 0x2020880L) != 0L) {
            // Reached only when not auditing. loginRequired stays true unless the view model
            // yields a user. 0x400000 marks login needed, and 0x200000 marks that the nick name
            // will be shown.
            if ((dirtyFlags and 0x80L) != 0L) {
                if (viewModel != null) {
                    userLiveData = viewModel.oUser
                }
                loginRequired = true
                updateLiveDataRegistration(1, userLiveData)
                if (userLiveData != null) {
                    user = userLiveData.value
                }
                if (user != null) {
                    loginRequired = false
                }
                dirtyFlags = dirtyFlags or if (loginRequired) 0x400000L else 0x200000L
            }
            // Reached when not auditing or when a user is present. userStatus is the user's
            // mStatus, or false with no user. vipEnabled is its inverse.
            if ((dirtyFlags and 0x2020800L) != 0L) {
                if (viewModel != null) {
                    userLiveData1 = viewModel.oUser
                }
                updateLiveDataRegistration(2, userLiveData1)
                if (userLiveData1 != null) {
                    user1 = userLiveData1.value
                }
                userStatus = user1?.mStatus ?: false
                if ((dirtyFlags and 0x20800L) != 0L) {
                    vipEnabled = !userStatus
                }
            }
        }
        // Auditing forces hideExpire and userStatus to true, so both the status view and the
        // expiry view are GONE. Example when not auditing, with a user whose mStatus is false:
        // vipEnabled is true, so the expiry view is GONE and the status view is VISIBLE. With
        // mStatus true it is the reverse.
        if ((dirtyFlags and 0x74L) != 0L) {
            val hideExpire = if (isAuditing) true else vipEnabled
            if (isAuditing) {
                userStatus = true
            }
            dirtyFlags = dirtyFlags or if (hideExpire) 0x100000L else 0x80000L
            dirtyFlags = dirtyFlags or if (userStatus) 0x400L else 0x200L
            expireVisibility = if (hideExpire) View.GONE else View.VISIBLE
            statusVisibility = if (userStatus) View.GONE else View.VISIBLE
        }
        // With no user the VIP background is enabled whatever the status. Outside this group
        // vipEnabled is reset, but it only reaches the view under 0x64.
        if ((dirtyFlags and 0x64L) != 0L) {
            if (userMissing) {
                vipEnabled = true
            }
            dirtyFlags = dirtyFlags or if (vipEnabled) 0x10000L else 0x8000L
            vipDrawable = AppCompatResources.getDrawable(vBGVip.context, R.drawable.bg_mine_vip)
        } else {
            vipEnabled = false
        }
        // The name is resolved in order: the nick name when a user is present, the login prompt
        // when there is none, then the app name while auditing. Each step clears the value when
        // its group bit is absent, so tvUser is only written under 0x72.
        var userName: String? =
            if ((dirtyFlags and 0x200000L) != 0L && user != null) user.nickName else null
        if ((dirtyFlags and 0x80L) != 0L) {
            if (loginRequired) {
                userName = "请登录"
            }
        } else {
            userName = null
        }
        if ((dirtyFlags and 0x72L) != 0L) {
            // while auditing the app name replaces the user name
            if (isAuditing) {
                userName = tvUser.resources.getString(R.string.app_name)
            }
        } else {
            userName = null
        }
        // Full-refresh-only setup: radii, the four rows' icons, titles and hidden dividers, and
        // the VIP click callback never change after this.
        if ((dirtyFlags and 0x40L) != 0L) {
            ViewAdapter.setRadius(-1.0f, this.ivAvatar)
            ViewAdapter.setRadius(16.0f, this.mboundView9)
            // 是否隐藏分割线（false展示）
            this.mboundView91.setHideLine(true)
            // 功能图标
            this.mboundView91.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_feedback))
            // 功能项名称
            this.mboundView91.setTitle("意见反馈")
            // 是否隐藏分割线（false展示）
            this.mboundView92.setHideLine(true)
            // 功能图标
            this.mboundView92.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_contact))
            // 功能项名称
            this.mboundView92.setTitle("联系我们")
            // 是否隐藏分割线（false展示）
            this.mboundView93.setHideLine(true)
            // 功能图标
            this.mboundView93.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_privacy))
            // 功能项名称
            this.mboundView93.setTitle("隐私清单")
            // 是否隐藏分割线（false展示）
            this.mboundView94.setHideLine(true)
            // 功能图标
            this.mboundView94.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_upgrade))
            // 功能项名称
            this.mboundView94.setTitle("版本更新")

            ViewAdapter.setRadius(18.0f, this.vBGVip)
            ViewBindingAdapter.setOnClick(this.vBGVip, mCallback4)    // 点击VIP
        }
        if ((dirtyFlags and 0x72L) != 0L) {
            // Avatar and name are written together because both depend only on bits in 0x72.
            ViewBindingAdapter.loadImage(this.ivAvatar, avatarUrl, avatarPlaceholder, null)
            TextViewBindingAdapter.setText(this.tvUser, userName)
        }
        // Only the auditing flag or a full refresh updates the account row's enabled state and the
        // VIP views' visibility.
        if ((dirtyFlags and 0x50L) != 0L) {
            this.lAccount.isEnabled = accountEnabled
            this.tvVipSub.visibility = vipVisibility
            this.tvVipTitle.visibility = vipVisibility
            this.vBGVip.visibility = vipVisibility
        }
        // Null listeners, produced when the page is null, clear the rows' earlier listeners.
        if ((dirtyFlags and 0x48L) != 0L) {
            ViewBindingAdapter.setOnClick(this.lAccount, loginClickListener)
            this.mboundView91.root.setOnClickListener(feedbackClickListener)
            this.mboundView92.root.setOnClickListener(contactClickListener)
            this.mboundView93.root.setOnClickListener(privacyListClickListener)
            this.mboundView94.root.setOnClickListener(updateClickListener)
        }
        if ((dirtyFlags and 0x74L) != 0L) {
            this.mboundView7.visibility = statusVisibility
            this.mboundView8.visibility = expireVisibility
        }
        // The expiry text, the enabled state and the background drawable are rewritten whenever
        // the user slot or the view model changes.
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, vipExpireText)
            this.vBGVip.isEnabled = vipEnabled
            ImageViewBindingAdapter.setImageDrawable(this.vBGVip, vipDrawable)
        }
        // The email is shown as the contact row's hint.
        if ((dirtyFlags and 0x61L) != 0L) {
            this.mboundView92.setHint(email)
        }
        // Rows bind in this same pass, after their variables were set above.
        ViewDataBinding.executeBindingsOn(mboundView91)
        ViewDataBinding.executeBindingsOn(mboundView92)
        ViewDataBinding.executeBindingsOn(mboundView93)
        ViewDataBinding.executeBindingsOn(mboundView94)
    }

    /**
     * sourceId is not checked because mCallback4 is the only callback. A null page makes the click
     * do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // localize variables for thread safety
        val page = this.mPage
        // page != null
        if (page != null) {
            IntentStarter.startFragment(IntentStarter(page), VipFragment::class.java)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * The page behind the privacy-list row. setValue returns null for a null page, so the
         * caller installs no listener in that case.
         */
        private var value: MineFragment? = null
        fun setValue(`value`: MineFragment?): OnClickListenerImpl? {
            this.value = `value`
            return if ((value == null)) null else this
        }

        /**
         * Opens the privacy list with personalized_recommendation set to true. The !! holds
         * because only instances that were given a non-null page are handed to views.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            val starter = IntentStarter(value)
            starter.putExtras("personalized_recommendation", true)
            IntentStarter.startFragment(starter, PrivacyListFragment::class.java)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(`value`: MineFragment?): OnClickListenerImpl1? {
            this.value = `value`
            return if ((value == null)) null else this
        }

        /**
         * If the user is not logged in, this starts the login activity with the allowed channel
         * names as an extra. If logged in, it opens account settings.
         */
        override fun onClick(arg0: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (!PayManager.isLoggedIn(context)) {
                val loginTypeList = listOf(
                    LoginChannel.WECHAT,
                    LoginChannel.QQ,
                    LoginChannel.HUAWEI
                )
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val starter = IntentStarter(value)
                starter.requestCode = 1102
                starter.putExtras("login_channel_list", loginTypeList.map { it.name })
                starter.startActivity(WeChatLoginActivity::class.java, null)
            } else {
                IntentStarter.startFragment(IntentStarter(value), AccountSettingFragment::class.java)
            }
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(`value`: MineFragment?): OnClickListenerImpl2? {
            this.value = `value`
            return if ((value == null)) null else this
        }

        /**
         * A non-empty email must match the pattern or onClick throws IllegalArgumentException. A
         * null or empty email skips the check. A pattern error is swallowed and leaves
         * isValidEmail false.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            var isValidEmail = false
            // a configured email address must be well-formed
            if (!value.getViewModel().oEmail.value.isNullOrEmpty()) {
                val configuredEmail = value.getViewModel().oEmail.value
                if (!configuredEmail.isNullOrEmpty()) {
                    try {
                        isValidEmail =
                            Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                                .matcher(configuredEmail).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!isValidEmail) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application = value.requireActivity().application
            (application as IAhzyParamsProvider).isDebug

            // the test channel opens the HTTP log instead of copying the email
            if (PayManager.getChannel(application) == "test") {
                IntentStarter(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                // The toast is shown whether or not an email was copied.
                val email = value.getViewModel().oEmail.value
                if (email != null) {
                    val context = value.requireContext()
                    val cmbPlain = context.getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager
                    cmbPlain.setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastUtil.show(value, "已复制邮箱地址")
            }
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(`value`: MineFragment?): OnClickListenerImpl3? {
            this.value = `value`
            return if ((value == null)) null else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!
            IntentStarter.startFragment(IntentStarter(value), FeedbackFragment::class.java)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(`value`: MineFragment?): OnClickListenerImpl4? {
            this.value = `value`
            return if ((value == null)) null else this
        }

        /**
         * CheckUpdateBlock runs only when oHasUpdate is exactly true; false or null shows the
         * up-to-date toast instead.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!
            if (value.getViewModel().oHasUpdate.value == true) {
                value.launch(block = CheckUpdateBlock(value, null))
            } else {
                ToastUtil.show(value, "当前已是最新版本")
            }
        }
    }

    companion object {
        /**
         * Sized to the 18 binding slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 9, the rounded LinearLayout, hosts four fragment_mine_item includes bound into
            // slots 10–13.
            sIncludes.setIncludes(
                9,
                arrayOf("fragment_mine_item", "fragment_mine_item", "fragment_mine_item",
                    "fragment_mine_item"),
                intArrayOf(10, 11, 12, 13),
                intArrayOf(R.layout.fragment_mine_item, R.layout.fragment_mine_item, R.layout.fragment_mine_item,
                    R.layout.fragment_mine_item)
            )
            // Views with ids but no expressions, mapped to slots 14–17 for the base class's
            // fields.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.v_bg_top, 14)
            sViewsWithIds.put(R.id.fl_bar, 15)
            sViewsWithIds.put(R.id.version_tv, 16)
            sViewsWithIds.put(R.id.ad_view, 17)
        }
    }
}
