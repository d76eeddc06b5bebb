/*
 * Covers the recover screen's scan, filters, sorting, custom date span, selection and back
 * confirmation against files added to the media store. The scan dialog reports every media row,
 * while the list shows only what the chosen kind and filters let through. shown gives the listed
 * file names in order.
 */
package com.calviria.huifu

import android.view.View
import com.calviria.huifu.AppDriver.alert
import com.calviria.huifu.AppDriver.choose
import com.calviria.huifu.AppDriver.idle
import com.calviria.huifu.AppDriver.openRecover
import com.calviria.huifu.AppDriver.shown
import com.calviria.huifu.AppDriver.text
import com.calviria.huifu.module.recover.RecoverFragment
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecoverTest {
    private val store = FakeMediaStore.install()

    /**
     * Sizes and ages: p1 is 50 KB and 2 days old, p2 300 KB and 20 days, p3 1500 KB and 200 days,
     * v1 80 KB and 5 days, v2 600 KB and 400 days. The albums are Camera (bucket 1) and
     * Screenshots (bucket 2).
     */
    private fun addMedia() {
        store.add("p1.jpg", 50 * 1024, "image/jpeg", "Camera", 1, 2)
        store.add("p2.jpg", 300 * 1024, "image/jpeg", "Screenshots", 2, 20)
        store.add("p3.jpg", 1500 * 1024, "image/jpeg", "Camera", 1, 200)
        store.add("v1.mp4", 80 * 1024, "video/mp4", "Camera", 1, 5)
        store.add("v2.mp4", 600 * 1024, "video/mp4", "Screenshots", 2, 400)
    }

    @Test
    fun photoKindScansShowsTheCountAndListsThePhotos() {
        addMedia()
        val fragment = openRecover(0)
        // openRecover(0) lists photos only, yet the scan count covers all five rows, videos
        // included.
        assertEquals("共计扫描到5张照片和视频", text(alert(fragment)!!.view, R.id.tv_msg))
        assertEquals(listOf("p1.jpg", "p2.jpg", "p3.jpg"), shown(fragment))
        assertTrue(fragment.binding.tvProgress.text.contains("5"))
    }

    @Test
    fun filtersChangeTheList() {
        addMedia()
        val fragment = openRecover(0)
        alert(fragment)!!.onConfirm()
        val b = fragment.binding
        choose(b.tvType, "视频")
        assertEquals(listOf("v1.mp4", "v2.mp4"), shown(fragment))
        choose(b.tvType, "全部")
        // With every kind and no other filter, the list is newest first: 2, 5, 20, 200 and 400
        // days.
        assertEquals(listOf("p1.jpg", "v1.mp4", "p2.jpg", "p3.jpg", "v2.mp4"), shown(fragment))
        choose(b.tvSize, "100KB以下")
        assertEquals(listOf("p1.jpg", "v1.mp4"), shown(fragment))
        choose(b.tvSize, "100KB-1MB")
        assertEquals(listOf("p2.jpg", "v2.mp4"), shown(fragment))
        choose(b.tvSize, "全部大小")
        // The size filter is cleared first so all five take part in the sorts; each sort choice
        // stays in force afterwards.
        choose(b.tvSort, "时间从旧到新")
        assertEquals(listOf("v2.mp4", "p3.jpg", "p2.jpg", "v1.mp4", "p1.jpg"), shown(fragment))
        choose(b.tvSort, "从大到小")
        assertEquals(listOf("p3.jpg", "v2.mp4", "p2.jpg", "v1.mp4", "p1.jpg"), shown(fragment))
        choose(b.tvSort, "从小到大")
        assertEquals(listOf("p1.jpg", "v1.mp4", "p2.jpg", "v2.mp4", "p3.jpg"), shown(fragment))
        choose(b.tvTime, "最近7天")
        assertEquals(listOf("p1.jpg", "v1.mp4"), shown(fragment))
        // A span from 25 to 10 days ago keeps only p2, at 20 days.
        pickDays(fragment, 25, 10)
        assertEquals(listOf("p2.jpg"), shown(fragment))
        choose(b.tvTime, "全部时间")
        // Time is reset, and the smallest-first sort chosen earlier still orders the Screenshots
        // pair: 300 KB, then 600 KB.
        choose(b.tvFrom, "Screenshots")
        assertEquals(listOf("p2.jpg", "v2.mp4"), shown(fragment))
    }

    /** Picks the custom time span from [fromDaysAgo] to [toDaysAgo] in the date range picker. */
    private fun pickDays(fragment: RecoverFragment, fromDaysAgo: Int, toDaysAgo: Int) {
        choose(fragment.binding.tvTime, "自定义")
        @Suppress("UNCHECKED_CAST")
        val picker = fragment.childFragmentManager.findFragmentByTag("dateRangePicker") as MaterialDatePicker<*>
        // The picker's selection lives in its private dateSelector field, read by reflection so
        // days can be chosen without tapping calendar cells.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        val day = TimeUnit.DAYS.toMillis(1)
        // Dividing by whole days and multiplying back gives midnight UTC today, so each bound
        // lands on a day start.
        val today = System.currentTimeMillis() / day * day
        // The first select call sets the span's start and the second its end.
        selector.javaClass.getMethod("select", Long::class.java).apply {
            invoke(selector, today - fromDaysAgo * day)
            invoke(selector, today - toDaysAgo * day)
        }
        // The confirm button hands the span to the screen, and idle lets the list refresh.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    @Test
    fun sizeRangesIncludeTheirLowerBoundAndTheCustomSpanItsLastDay() {
        // a is one byte under 100 KB, b is exactly 102400 bytes and c is exactly 1 MB, so each
        // sits on or just below a bound.
        store.add("a.jpg", 100 * 1024 - 1, "image/jpeg", "Camera", 1, 3)
        store.add("b.jpg", 100 * 1024, "image/jpeg", "Camera", 1, 3)
        store.add("c.jpg", 1024 * 1024, "image/jpeg", "Camera", 1, 1)
        val fragment = openRecover(0)
        alert(fragment)!!.onConfirm()
        choose(fragment.binding.tvSize, "100KB以下")
        assertEquals(listOf("a.jpg"), shown(fragment))
        choose(fragment.binding.tvSize, "100KB-1MB")
        assertEquals(listOf("b.jpg"), shown(fragment))
        choose(fragment.binding.tvSize, "1MB以上")
        assertEquals(listOf("c.jpg"), shown(fragment))
        choose(fragment.binding.tvSize, "全部大小")
        // A span ending 3 days ago keeps a and b, both added 3 days ago, so the end day counts in
        // full; c, at 1 day, falls outside.
        pickDays(fragment, 5, 3)
        assertEquals(listOf("a.jpg", "b.jpg"), shown(fragment))
    }

    @Test
    fun tappingItemsSelectsThemAndCountsTheSelection() {
        addMedia()
        val fragment = openRecover(2)
        alert(fragment)!!.onConfirm()
        AppDriver.tapItem(fragment.binding.rvList, 0)
        AppDriver.tapItem(fragment.binding.rvList, 1)
        assertEquals("已选择2项", fragment.binding.tvCount.text)
        assertEquals(2, fragment.viewModel.selectedItemsOrNull()!!.size)
        // Tapping a selected item again deselects it, while item 1 stays selected.
        AppDriver.tapItem(fragment.binding.rvList, 0)
        assertEquals("已选择1项", fragment.binding.tvCount.text)
        assertTrue(AppDriver.items(fragment.binding.rvList)[1].isSelected)
        // tvAll selects all five items and marks itself as selected.
        fragment.binding.tvAll.performClick()
        idle()
        assertEquals("已选择5项", fragment.binding.tvCount.text)
        assertTrue(fragment.binding.tvAll.isSelected)
    }

    @Test
    fun withNoMediaTheListIsEmptyAndTheCountZero() {
        val fragment = openRecover(2)
        assertEquals("共计扫描到0张照片和视频", text(alert(fragment)!!.view, R.id.tv_msg))
        assertEquals(emptyList<String>(), shown(fragment))
    }

    @Test
    fun backAsksToConfirmThenCloses() {
        val fragment = openRecover(2)
        alert(fragment)!!.onConfirm()
        fragment.requireActivity().onBackPressed()
        val dialog = alert(fragment)!!
        assertEquals("退出后再次进入需重新扫描\n确认退出吗？", text(dialog.view, R.id.tv_msg))
        assertTrue(!fragment.requireActivity().isFinishing)
        // btn_l confirms the exit, and the activity finishes at once.
        dialog.requireView().findViewById<View>(R.id.btn_l).performClick()
        assertTrue(fragment.requireActivity().isFinishing)
    }
}
