/*
 * Binds the recover screen. It shows or hides the VIP and free-use views from two flags, and
 * attaches click listeners that open filter pop-ups or run delete, export, share and VIP actions
 * against the page and view model. It also subscribes once to the view model's streams to show the
 * free count, selection and scan progress. Every setter marks the binding dirty and requests a
 * rebind, and executeBindings then attaches all the listeners again. It subscribes only when a
 * lifecycle owner exists and the view model differs from the one already observed.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calviria.huifu.R
import com.calviria.huifu.module.recover.CustomRangeClickHandler
import com.calviria.huifu.module.recover.DeleteClickAction
import com.calviria.huifu.module.recover.ExportClickAction
import com.calviria.huifu.module.recover.OpenVipAction
import com.calviria.huifu.module.recover.RecoverFragment
import com.calviria.huifu.module.recover.RecoverViewModel
import com.calviria.huifu.module.recover.ShareSelectedAction
import com.calviria.huifu.module.recover.SizeTurnReference
import com.calviria.huifu.module.recover.SortTurnReference
import com.calviria.huifu.module.recover.StringOrEmptyName
import com.calviria.huifu.module.recover.StringOrEmptyPath
import com.calviria.huifu.module.recover.StringOrEmptyQuery
import com.calviria.huifu.module.recover.StringOrEmptyTitle
import com.calviria.huifu.module.recover.TurnFromReference
import com.calviria.huifu.module.recover.TypeTurnReference
import com.calviria.huifu.widget.IndicatorView
import kotlinx.coroutines.launch

/**
 * Concrete binding for fragment_recover: the filter, selection and action controls call the page
 * and its view model, and the scan, the selection and the free uses are shown as they change.
 */
class FragmentRecoverBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentRecoverBinding(
    bindingComponent, root, 0, bindings[1] as IndicatorView, bindings[2] as LinearLayout,
    bindings[3] as RecyclerView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView,
    bindings[7] as TextView, bindings[8] as TextView, bindings[9] as TextView, bindings[10] as TextView,
    bindings[11] as TextView, bindings[12] as TextView, bindings[13] as TextView, bindings[14] as TextView,
    bindings[15] as TextView, bindings[16] as TextView, bindings[17] as TextView,
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds),
    )

    private var dirty = true
    /**
     * Remembers which view model already has subscriptions, so repeated rebinds don't stack
     * observers and collectors on the same one.
     */
    private var observed: RecoverViewModel? = null

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    /**
     * Ids 5, 6, 13 and 17 map to auditing, VIP, page and view model; a null value for 5 or 6 fails
     * the Boolean cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> setIsAuditing(variable as Boolean)
            6 -> setIsVip(variable as Boolean)
            13 -> setPage(variable as RecoverFragment?)
            17 -> setViewModel(variable as RecoverViewModel?)
            else -> return false
        }
        return true
    }

    override fun setIsAuditing(isAuditing: Boolean) {
        mIsAuditing = isAuditing
        invalidateAll()
    }

    override fun setIsVip(isVip: Boolean) {
        mIsVip = isVip
        invalidateAll()
    }

    override fun setPage(page: RecoverFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: RecoverViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    /**
     * No observable fields are tracked; live updates come only from the subscriptions made in
     * executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // The VIP link hides when the user is VIP or auditing is on, and the free count follows
        // it. This runs before the null checks, so it applies even without a page.
        tvVip.visibility = if (mIsVip || mIsAuditing) View.GONE else View.VISIBLE
        tvFree.visibility = tvVip.visibility
        val page = mPage ?: return
        val vm = mViewModel ?: return
        // Each filter control opens a pop-up of the view model's options with a handler for the
        // chosen one; only the time filter's handler is built on the page instead of the view
        // model.
        tvType.setOnClickListener { RecoverFragment.showSimpleListPop(it, vm.typeOptions(), TypeTurnReference(vm)) }
        tvSize.setOnClickListener { RecoverFragment.showSimpleListPop(it, vm.sizeOptions(), SizeTurnReference(vm)) }
        tvSort.setOnClickListener { RecoverFragment.showSimpleListPop(it, vm.sortOptions(), SortTurnReference(vm)) }
        tvTime.setOnClickListener { RecoverFragment.showSimpleListPop(it, vm.timeOptions(), CustomRangeClickHandler(page)) }
        tvFrom.setOnClickListener { RecoverFragment.showSimpleListPop(it, vm.fromOptions(), TurnFromReference(vm)) }
        // Reads the current value and asks for its opposite: with everything selected the tap
        // clears the selection, otherwise it selects all.
        tvAll.setOnClickListener { vm.selectAll(!vm.allSelected.value) }
        tvDelete.setOnClickListener { DeleteClickAction(page)() }
        tvExport.setOnClickListener { ExportClickAction(page)() }
        tvShare.setOnClickListener {
            // With no selection the tap does nothing; otherwise the item count and a share action
            // for those items go to page.ensureQuota.
            vm.selectedItemsOrNull()?.let { page.ensureQuota(it.size, ShareSelectedAction(page, it)) }
        }
        tvVip.setOnClickListener { OpenVipAction(page)() }
        // Without a lifecycle owner nothing is subscribed; a later rebind, once an owner is set,
        // subscribes then.
        val owner = lifecycleOwner ?: return
        // Same view model as last time, so its subscriptions are already running.
        if (observed === vm) return
        observed = vm
        vm.freeCount.observe(owner) { tvFree.text = "剩余免费次数：$it" }
        // Collectors run in the owner's lifecycleScope and stop when that scope is cancelled.
        owner.lifecycleScope.launch { vm.selectedCount.collect { tvCount.text = "已选择${it}项" } }
        owner.lifecycleScope.launch { vm.allSelected.collect { tvAll.isSelected = it } }
        owner.lifecycleScope.launch {
            vm.scanProgress.collect { item ->
                tvProgress.text = if (item.percent >= 100) "扫描完成，共${item.count}个文件" else "正在扫描 ${item.percent}%"
                // Each of the four extractors gives a string for the item, empty ones are dropped
                // and the rest are joined by two spaces; if only the second and fourth give text,
                // the line holds just those two.
                tvScan.text = listOf(StringOrEmptyQuery, StringOrEmptyTitle, StringOrEmptyName, StringOrEmptyPath)
                    .map { it(item) }.filter { it.isNotEmpty() }.joinToString("  ")
            }
        }
    }

    companion object {
        /**
         * Positions follow list order from 1, e.g. indicator_view is 1, tv_all 4 and tv_vip 17,
         * matching the constructor's casts.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            listOf(
                R.id.indicator_view, R.id.layout_scan, R.id.rv_list, R.id.tv_all, R.id.tv_count, R.id.tv_delete,
                R.id.tv_export, R.id.tv_free, R.id.tv_from, R.id.tv_progress, R.id.tv_scan, R.id.tv_share,
                R.id.tv_size, R.id.tv_sort, R.id.tv_time, R.id.tv_type, R.id.tv_vip,
            ).forEachIndexed { i, id -> put(id, i + 1) }
        }
    }
}
