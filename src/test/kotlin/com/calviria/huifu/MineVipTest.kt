/*
 * Drives the Mine tab and the VIP page of a started MainActivity: the account header, the contact,
 * update, privacy and feedback rows, and the goods list with its payment buttons. Each test starts
 * the app afresh through AppDriver, taps views and runs the main looper. Only then does it check
 * toasts, started activities or hosted fragments. PayManager.vipForTest is a static flag, so
 * @After clears it to keep one test's membership from reaching the next.
 */
package com.calviria.huifu

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ahzy.common.PayManager
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.calviria.huifu.AppDriver.idle
import com.calviria.huifu.AppDriver.viewWithText
import com.calviria.huifu.databinding.FragmentMineBinding
import com.calviria.huifu.module.main.MainActivity
import com.calviria.huifu.module.mine.MineFragment
import com.calviria.huifu.module.vip.VipFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineVipTest {
    @After
    fun notVip() {
        PayManager.vipForTest = false
    }

    private fun openMine(): Pair<MainActivity, MineFragment> {
        val main = AppDriver.startMain()
        AppDriver.openTab(main, 2)
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * The clickable row is two levels above its title text, so clicks go to that container; a null
     * from viewWithText fails here with a NullPointerException.
     */
    private fun row(mine: MineFragment, title: String): View = viewWithText(mine.requireView(), title)!!.parent.parent as View

    private fun tap(view: View) {
        view.performClick()
        // idle runs queued main-looper work, so toasts, dialogs and fragment transactions exist
        // before the test inspects them.
        idle()
    }

    @Test
    fun mineShowsTheSignInTheVersionAndTheRows() {
        val (_, mine) = openMine()
        val root = mine.requireView()
        assertNotNull(viewWithText(root, "请登录"))
        assertNotNull(viewWithText(root, "版本号 1.0.0"))
        listOf("意见反馈", "联系我们", "隐私清单", "版本更新").forEach { assertNotNull(it, viewWithText(root, it)) }
        assertNotNull(viewWithText(row(mine, "联系我们"), "support@calviria.com"))
    }

    @Test
    fun theHeaderOpensTheLoginWithItsChannels() {
        val (main, mine) = openMine()
        tap((mine.mViewBinding as FragmentMineBinding).lAccount)
        // The header starts the login for a result; followStartIntent launches that intent as the
        // given activity so its channel buttons can be tapped.
        val started = shadowOf(main).nextStartedActivityForResult
        val login = AppDriver.followStartIntent(started.intent, WeChatLoginActivity::class.java)
        listOf("WECHAT", "QQ", "HUAWEI").forEach { assertNotNull(it, viewWithText(login.window.decorView, it)) }
        tap(viewWithText(login.window.decorView, "WECHAT")!!)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactCopiesTheEmailOrRefusesAMalformedOne() {
        val (main, mine) = openMine()
        tap(row(mine, "联系我们"))
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@calviria.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // With a malformed address in oEmail, the row's click throws IllegalArgumentException
        // instead of copying. performClick is called directly because the exception is thrown
        // synchronously inside it.
        mine.getViewModel().oEmail.value = "support@@calviria"
        assertThrows(IllegalArgumentException::class.java) { row(mine, "联系我们").performClick() }
    }

    @Test
    fun theOtherRowsOpenTheirScreensOrSayThereIsNoUpdate() {
        val (main, mine) = openMine()
        tap(row(mine, "版本更新"))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        tap(row(mine, "隐私清单"))
        assertTrue(AppDriver.openHosted(main) is PrivacyListFragment)
        tap(row(mine, "意见反馈"))
        assertTrue(AppDriver.openHosted(main) is FeedbackFragment)
    }

    private fun openVip(): VipFragment {
        val (main, mine) = openMine()
        tap((mine.mViewBinding as FragmentMineBinding).vBGVip)
        return AppDriver.openHosted(main) as VipFragment
    }

    @Test
    fun vipListsTheGoodsMarksTheChannelAndPaysUnpaid() {
        val vip = openVip()
        // Each goods item becomes the list of its texts in view order: title, currency sign, price
        // and description.
        val goods = AppDriver.items(vip.mViewBinding.rvGoods).map { AppDriver.texts(it) }
        assertEquals(listOf(listOf("月度会员", "¥", "19.9", "不限量导出、删除、分享"), listOf("年度会员", "¥", "68.0", "登录后开通，全年无广告")), goods)
        val root = vip.requireView()
        val wechat = viewWithText(root, "微信支付") as QMUIRoundButton
        val alipay = vip.mViewBinding.btnAlipay
        // compoundDrawables index 2 is the right-hand drawable; a button counts as marked when
        // Robolectric records that the drawable was inflated from ic_check_11_ed.
        fun marked(button: TextView) = shadowOf(button.compoundDrawables[2]).createdFromResId == R.drawable.ic_check_11_ed
        // Before any tap only the button found by its text is marked; tapping the other one moves
        // the mark, so exactly one is marked at a time.
        assertTrue(marked(wechat) && !marked(alipay))
        tap(alipay)
        assertTrue(!marked(wechat) && marked(alipay))
        tap(viewWithText(root, "立即开通")!!)
        // With nothing paid, the start button toasts, membership stays off and the goods list
        // remains shown.
        assertEquals("未支付", ShadowToast.getTextOfLatestToast())
        assertFalse(PayManager.isVip(vip.requireContext()))
        assertEquals(View.VISIBLE, vip.mViewBinding.rvGoods.visibility)
    }

    @Test
    fun aGoodThatNeedsSignInAsksForIt() {
        val vip = openVip()
        // Selecting the second good (index 1) before starting payment leads to the login activity
        // instead of a payment toast.
        AppDriver.tapItem(vip.mViewBinding.rvGoods, 1)
        tap(viewWithText(vip.requireView(), "立即开通")!!)
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(vip.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMemberSeesNoGoods() {
        // The flag is set before openVip so the page already sees a member when it first shows.
        PayManager.vipForTest = true
        val vip = openVip()
        assertEquals(View.GONE, vip.mViewBinding.rvGoods.visibility)
    }
}
