/*
 * Flips the tapped item's selection in the view model's item list, then refreshes and recomputes
 * the all-selected flag and the selected count.
 */
package com.calviria.huifu.module.recover

import adapter.ItemClickCallback
import android.view.View
import com.calviria.huifu.data.bean.MediaWarp
import kotlinx.coroutines.flow.update

class RecoverItemClickListener(private val fragment: RecoverFragment) :
    ItemClickCallback<MediaWarp> {

    override fun onItemClick(itemView: View, view: View, item: MediaWarp) {
        val vm = fragment.viewModel
        vm.items.value = vm.items.value.map {
            if (it.pathEx == item.pathEx) it.copy(isSelected = !it.isSelected) else it
        }
        vm.refresh()
        // allSelected checks only displayItems, while selectedCount below counts selected entries
        // across the full items list.
        vm.allSelected.value = vm.displayItems.value.all { it.isSelected }
        vm.selectedCount.update { vm.items.value.count { it.isSelected } }
    }
}
