/*
 * Holds the recover screen's state. onQueryResult fills items from the media query. refresh then
 * derives displayItems, allSelected and selectedCount from items and the filters, and every change
 * of a filter, the time or the selection ends in refresh. startScan waits for the first query
 * result, then steps scanProgress through it. The free uses are kept in shared preferences, so
 * they outlast the process.
 */
package com.calviria.huifu.module.recover

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calviria.huifu.data.bean.CheckableString
import com.calviria.huifu.data.bean.MediaWarp
import com.calviria.huifu.module.base.MYBaseViewModel
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMediaFolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import scan.ScanProgressItem

/**
 * The recover screen's media: what the query found, the filters and sort order that decide what is
 * shown, the selection, the scan's progress, and the free uses left.
 */
class RecoverViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {
    /** Everything found, in query order, with the selection. */
    val items = MutableStateFlow<List<MediaWarp>>(emptyList())
    /** What the filters keep of [items], in the chosen order. */
    val displayItems = MutableStateFlow<List<MediaWarp>>(emptyList())
    val mediaList: Flow<List<MediaWarp>> = displayItems
    /**
     * True when every shown item is selected, and also when nothing is shown.
     */
    val allSelected = MutableStateFlow(false)
    /**
     * Counts over all items, so selected items hidden by the filters still count.
     */
    val selectedCount = MutableStateFlow(0)
    val scanProgress = MutableStateFlow(ScanProgressItem(0, 0))

    private val prefs = app.getSharedPreferences("recover", Context.MODE_PRIVATE)
    private val freeUses = MutableLiveData(prefs.getInt(KEY_FREE_COUNT, FREE_USES))
    /** Exports, deletions and shares left before an ad or membership is needed. */
    val freeCount: LiveData<Int> = freeUses

    /**
     * A recover_type that is not in TYPES, or none at all, falls back to the first entry.
     */
    var selectedType = bundle?.getString("recover_type")?.takeIf { it in TYPES } ?: TYPES[0]
    var selectedSize = SIZES[0]
    var selectedSort = SORTS[0]
    var selectedTime = TIMES[0]
    private var timeRange: Pair<Long, Long>? = null
    /** The bucket id of the album shown, or null for all. */
    var turnFromSub: String? = null
    private var albums: List<LocalMediaFolder> = emptyList()
    /**
     * Completed by the first onQueryResult only, and startScan waits on it.
     */
    private val queried = CompletableDeferred<Unit>()

    fun typeOptions() = options(TYPES, selectedType)
    fun sizeOptions() = options(SIZES, selectedSize)
    fun sortOptions() = options(SORTS, selectedSort)
    fun timeOptions() = options(TIMES, selectedTime)

    fun fromOptions(): ArrayList<CheckableString> {
        val list = arrayListOf(CheckableString(ALL_ALBUMS, null, turnFromSub == null))
        // The first option stands for all albums and has a null value. The bucket that holds every
        // file is left out, and each other album carries its bucket id as text, compared with
        // turnFromSub.
        albums.filter { it.bucketId != PictureConfig.ALL.toLong() }.mapTo(list) {
            CheckableString(it.folderName, it.bucketId.toString(), it.bucketId.toString() == turnFromSub)
        }
        return list
    }

    private fun options(texts: List<String>, selected: String) =
        texts.mapTo(ArrayList()) { CheckableString(it, checked = it == selected) }

    /** A preset time span by its text, or a custom [range] of days (UTC milliseconds, both days included). */
    fun changeTime(text: String? = null, range: Pair<Long, Long>? = null) {
        // A range selects the last, custom entry; without a range, text must not be null.
        selectedTime = if (range != null) TIMES.last() else text!!
        timeRange = range
        refresh()
    }

    /** Applies the filters and the order to [items], and counts the selection again. */
    fun refresh() {
        val now = System.currentTimeMillis()
        // A custom range ends one day after its last day starts, so that day counts: 0 to 0 keeps
        // [0, 86,400,000). The presets reach back 7, 30 or 365 days with no upper end. Index 0 or
        // an unknown text keeps all times.
        val (from, to) = timeRange?.let { it.first to it.second + DAY } ?: when (TIMES.indexOf(selectedTime)) {
            1 -> now - 7 * DAY to Long.MAX_VALUE
            2 -> now - 30 * DAY to Long.MAX_VALUE
            3 -> now - 365 * DAY to Long.MAX_VALUE
            else -> Long.MIN_VALUE to Long.MAX_VALUE
        }
        // Lower bounds are inclusive and upper bounds exclusive, so a file of 102,400 bytes falls
        // in the index 2 band, not index 1.
        val (minSize, maxSize) = when (SIZES.indexOf(selectedSize)) {
            1 -> 0L to 100 * KB
            2 -> 100 * KB to 1024 * KB
            3 -> 1024 * KB to Long.MAX_VALUE
            else -> 0L to Long.MAX_VALUE
        }
        displayItems.value = items.value.filter {
            // The added time is multiplied by 1000 to compare with the millisecond bounds.
            val date = it.media.dateAddedTime * 1000
            // Type index 1 keeps non-videos and index 2 only videos; a set turnFromSub also keeps
            // only that album.
            when (TYPES.indexOf(selectedType)) {
                1 -> !it.isVideoEx
                2 -> it.isVideoEx
                else -> true
            } && it.media.size >= minSize && it.media.size < maxSize && date >= from && date < to &&
                (turnFromSub == null || it.media.bucketId.toString() == turnFromSub)
        }.sortedWith(
            when (SORTS.indexOf(selectedSort)) {
                // Index 0 or an unknown text sorts newest first; 1 sorts oldest first, 2 largest
                // first and 3 smallest first.
                1 -> compareBy { it.media.dateAddedTime }
                2 -> compareByDescending { it.media.size }
                3 -> compareBy { it.media.size }
                else -> compareByDescending<MediaWarp> { it.media.dateAddedTime }
            }
        )
        allSelected.value = displayItems.value.all { it.isSelected }
        selectedCount.value = items.value.count { it.isSelected }
    }

    /** Selects, or clears, every item shown. */
    fun selectAll(selected: Boolean) {
        val shown = displayItems.value.map { it.media }.toSet()
        // Only items whose media is shown change, and the rest keep their selection; the new list
        // makes the flow emit.
        items.value = items.value.map { if (it.media in shown) it.copy(isSelected = selected) else it }
        refresh()
    }

    fun selectedItemsOrNull(): List<MediaWarp>? = items.value.filter { it.isSelected }.ifEmpty { null }

    /** Moves the free uses by [n]: exports, deletions and shares spend them, a watched ad adds some. */
    fun changeCount(n: Int) {
        // Never goes below zero: a count of 1 plus -3 gives 0. The count is saved before it is
        // published.
        val count = (freeUses.value!! + n).coerceAtLeast(0)
        prefs.edit().putInt(KEY_FREE_COUNT, count).apply()
        freeUses.value = count
    }

    /** The albums that PictureSelector's query found; the one with bucket id ALL holds every file. */
    fun onQueryResult(result: List<LocalMediaFolder>?) {
        albums = result.orEmpty()
        // Prefers the files of the ALL bucket. Without that bucket, it joins every album and keeps
        // one file per id. A null result gives no items.
        val all = albums.firstOrNull { it.bucketId == PictureConfig.ALL.toLong() }?.data
            ?: albums.flatMap { it.data }.distinctBy { it.id }
        items.value = all.map { MediaWarp(it) }
        refresh()
        queried.complete(Unit)
    }

    /** Walks through what the query found, from 0 to 100 percent. */
    suspend fun startScan() {
        queried.await()
        val found = items.value
        // Percent is (i + 1) * 100 / size, rounded down: 3 files give 33, 66 and 100, so the last
        // step is always 100. An empty list skips the loop and so the division.
        found.forEachIndexed { i, item ->
            scanProgress.value = ScanProgressItem(
                (i + 1) * 100 / found.size, i + 1, item.media.fileName, item.pathEx,
                if (item.isVideoEx) TYPES[2] else TYPES[1], item.media.parentFolderName,
            )
            delay(SCAN_STEP_MILLIS)
        }
        // An empty result still ends at 100 percent.
        if (found.isEmpty()) scanProgress.value = ScanProgressItem(100, 0)
    }

    companion object {
        /**
         * refresh and startScan pick choices by their index in these lists, so the order of the
         * entries matters.
         */
        val TYPES = listOf("全部", "照片", "视频")
        val SIZES = listOf("全部大小", "100KB以下", "100KB-1MB", "1MB以上")
        val SORTS = listOf("时间从新到旧", "时间从旧到新", "从大到小", "从小到大")
        val TIMES = listOf("全部时间", "最近7天", "最近30天", "最近一年", "自定义")
        const val ALL_ALBUMS = "全部来源"
        const val FREE_USES = 3
        private const val KEY_FREE_COUNT = "free_count"
        private const val KB = 1024L
        private const val DAY = 24 * 60 * 60 * 1000L
        private const val SCAN_STEP_MILLIS = 20L
    }
}
