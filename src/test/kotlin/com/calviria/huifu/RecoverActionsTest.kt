/*
 * Checks the delete, export and share actions of the recover screen against three real files in
 * the media store, whose rows are 1 to 3 in add order. Each action costs one use per selected
 * item, taken from a free count that starts at 3 and persists. When the selection needs more than
 * is left, a quota dialog appears instead, offering a rewarded ad or the VIP page. Tests read the
 * effects from files on disk, FakeMediaStore.inserted, toasts, dialogs and the view model's
 * freeCount.
 */
package com.calviria.huifu

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ahzy.topon.module.reward.RewardAdPending
import com.calviria.huifu.AppDriver.alert
import com.calviria.huifu.AppDriver.idle
import com.calviria.huifu.AppDriver.openRecover
import com.calviria.huifu.AppDriver.shown
import com.calviria.huifu.AppDriver.tapItem
import com.calviria.huifu.AppDriver.text
import com.calviria.huifu.module.recover.RecoverFragment
import com.calviria.huifu.module.vip.VipFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecoverActionsTest {
    /**
     * Fields initialise per test instance, so each test gets a freshly installed store holding
     * these three files: photo 2 days old, video 5 and other 9.
     */
    private val store = FakeMediaStore.install()
    private val photo = store.add("p1.jpg", 50 * 1024, "image/jpeg", "Camera", 1, 2)
    private val video = store.add("v1.mp4", 80 * 1024, "video/mp4", "Camera", 1, 5)
    private val other = store.add("p2.jpg", 30 * 1024, "image/jpeg", "Camera", 1, 9)

    /** The recover screen for everything, with the first [count] items selected. */
    private fun openWithSelection(count: Int): RecoverFragment {
        val fragment = openRecover(2)
        // The scan result dialog shows first and must be confirmed before items can be tapped.
        alert(fragment)!!.onConfirm()
        // Tapping positions 0 until count selects the first count items of the list.
        repeat(count) { tapItem(fragment.binding.rvList, it) }
        return fragment
    }

    /** All three selected, with two uses left. */
    private fun openShortOfUses() = openWithSelection(3).also { it.viewModel.changeCount(-1) }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /**
     * freeCount is observable state; its value is read directly after idle has run.
     */
    private fun free(fragment: RecoverFragment) = fragment.viewModel.freeCount.value

    @Test
    fun deleteAsksThenRemovesTheFilesAndSpendsUses() {
        val fragment = openWithSelection(2)
        tap(fragment.binding.tvDelete)
        val dialog = alert(fragment)!!
        assertEquals("是否从手机里永久\n删除所选照片和视频？", text(dialog.view, R.id.tv_msg))
        assertTrue(photo.exists())
        tap(dialog.requireView().findViewById(R.id.btn_r))
        // Two selected items use 2 of the 3 starting uses, leaving 1, and only the unselected
        // p2.jpg stays listed.
        assertFalse(photo.exists())
        assertFalse(video.exists())
        assertEquals(listOf("p2.jpg"), shown(fragment))
        assertEquals(1, free(fragment))
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileThatCannotBeDeletedStaysListedAndIsReported() {
        val fragment = openWithSelection(2)
        // A non-empty folder in the video's place: no user can delete it as a file.
        video.delete()
        // File(video, "x") recreates the old path as x's parent directory; the photo is still
        // deleted while the video stays.
        File(video, "x").apply { parentFile!!.mkdirs() }.writeText("x")
        tap(fragment.binding.tvDelete)
        tap(alert(fragment)!!.requireView().findViewById(R.id.btn_r))
        assertFalse(photo.exists())
        // The file that failed stays listed before p2.jpg, in the list's existing order.
        assertEquals(listOf("v1.mp4", "p2.jpg"), shown(fragment))
        assertEquals("1个文件删除失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exportCopiesTheFilesIntoTheMediaStore() {
        val fragment = openWithSelection(2)
        tap(fragment.binding.tvExport)
        assertEquals(2, store.inserted.size)
        // Each insert URI is a collection URI with the new id appended, so path segment 1 names
        // the collection: images for the photo and video for the clip, in selection order.
        assertEquals(listOf("images", "video"), store.inserted.map { it.first.pathSegments[1] })
        assertArrayEquals(photo.readBytes(), store.inserted[0].second.readBytes())
        assertArrayEquals(video.readBytes(), store.inserted[1].second.readBytes())
        assertEquals("图片导出完成！", text(alert(fragment)!!.view, R.id.tv_title))
        assertEquals(1, free(fragment))
    }

    @Test
    fun aFailedCopyIsReportedAndNotCalledDone() {
        val fragment = openWithSelection(2)
        // A folder where the store puts the second copy, so that copy cannot be written.
        File(fragment.requireContext().filesDir, "media/inserted-1").mkdirs()
        tap(fragment.binding.tvExport)
        assertArrayEquals(photo.readBytes(), store.inserted[0].second.readBytes())
        // A partial failure shows only the toast, not the completion dialog.
        assertNull(alert(fragment))
        assertEquals("1个文件导出失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOpensTheChooserWithEachStream() {
        val fragment = openWithSelection(2)
        tap(fragment.binding.tvShare)
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        // The streams are the content URIs of rows 1 and 2, built from the media store ids rather
        // than file paths; sharing 2 items also costs 2 uses.
        assertEquals(
            listOf(Uri.parse("content://media/external/images/media/1"), Uri.parse("content://media/external/video/media/2")),
            send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM),
        )
        assertEquals(1, free(fragment))
    }

    @Test
    fun withNothingSelectedTheActionsDoNothing() {
        val fragment = openWithSelection(0)
        listOf(fragment.binding.tvDelete, fragment.binding.tvExport, fragment.binding.tvShare).forEach { tap(it) }
        assertNull(alert(fragment))
        // With no selection, no action spends a use, shows a dialog or starts an activity.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
        assertEquals(3, free(fragment))
    }

    @Test
    fun tooFewUsesShowTheQuotaDialogInstead() {
        // Three starting uses minus one leave 2 for three selected items, one short.
        val fragment = openShortOfUses()
        tap(fragment.binding.tvDelete)
        val dialog = alert(fragment)!!
        assertEquals("剩余免费使用数量不足", text(dialog.view, R.id.tv_title))
        // Export and share are tapped while the quota dialog is still up; none of the three
        // actions touches files, inserts or activities.
        tap(fragment.binding.tvExport)
        tap(fragment.binding.tvShare)
        assertTrue(photo.exists() && video.exists() && other.exists())
        assertEquals(0, store.inserted.size)
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }

    @Test
    fun watchingAnAdGrantsFourUsesAndNoAdGrantsNone() {
        val fragment = openShortOfUses()
        tap(fragment.binding.tvExport)
        tap(alert(fragment)!!.requireView().findViewById(R.id.btn_r))
        // Eleven seconds of looper time pass with no ad result delivered; the count stays at 2 and
        // no reward request is left pending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(2, free(fragment))
        assertTrue(RewardAdPending.requests.isEmpty())
        tap(fragment.binding.tvExport)
        tap(alert(fragment)!!.requireView().findViewById(R.id.btn_r))
        RewardAdPending.deliverForTest(true)
        // A delivered reward adds 4 to the 2 left, giving 6, which covers the three items, so the
        // next export inserts all three.
        assertEquals(6, free(fragment))
        tap(fragment.binding.tvExport)
        assertEquals(3, store.inserted.size)
    }

    @Test
    fun becomingAMemberOpensTheVipPage() {
        val fragment = openShortOfUses()
        tap(fragment.binding.tvShare)
        tap(alert(fragment)!!.requireView().findViewById(R.id.btn_l))
        assertTrue(AppDriver.openHosted(fragment.requireActivity()) is VipFragment)
    }

    @Test
    fun theUsesLeftOutliveTheScreenAndTheApp() {
        val fragment = openWithSelection(1)
        tap(fragment.binding.tvExport)
        assertEquals(2, free(fragment))
        // Finishing the activity and opening the screen again still shows 2, so the count outlives
        // both the fragment and its view model.
        fragment.requireActivity().finish()
        val again = openRecover(2)
        assertEquals(2, free(again))
        assertEquals("剩余免费次数：2", again.binding.tvFree.text)
    }

    @Test
    fun exactlyEnoughUsesStillPass() {
        val fragment = openWithSelection(3)
        // Three uses for three items is enough, and the count reaches exactly 0.
        tap(fragment.binding.tvExport)
        assertEquals(3, store.inserted.size)
        assertEquals(0, free(fragment))
    }
}
