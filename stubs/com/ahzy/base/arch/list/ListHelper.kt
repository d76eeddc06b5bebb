// Stand-in for the maker's list helpers (not served): the diff callbacks that CommonAdapter takes.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()

object ListHelper {
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
