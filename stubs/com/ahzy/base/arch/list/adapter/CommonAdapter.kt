// Stand-in for the maker's list adapter (not served): one data-bound row layout per item, the item
// set as the row's "viewModel" variable, and a click listener per row.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ItemCallbackWithData

abstract class OnItemClickListener<T, VB : ViewDataBinding> {
    abstract fun onItemClick(view: View?, position: Int, data: T, viewBinding: VB?)
}

abstract class CommonAdapter<T : Any>(
    itemCallback: ItemCallbackWithData<T>,
    onItemClickListener: OnItemClickListener<T, *>?,
) : ListAdapter<T, CommonAdapter.Holder>(itemCallback) {

    constructor(itemCallback: ItemCallbackWithData<T>, onItemClickListener: (View, T) -> Unit) :
        this(itemCallback, object : OnItemClickListener<T, ViewDataBinding>() {
            override fun onItemClick(view: View?, position: Int, data: T, viewBinding: ViewDataBinding?) =
                onItemClickListener(view!!, data)
        })

    @Suppress("UNCHECKED_CAST")
    private val onItemClickListener = onItemClickListener as OnItemClickListener<T, ViewDataBinding>?

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getItemLayoutResId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutResId(), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(viewModelId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item, holder.binding)
        }
    }

    private companion object {
        /** The app's BR id of the variable "viewModel". */
        val viewModelId by lazy { (0 until 256).first { DataBindingUtil.convertBrIdToString(it) == "viewModel" } }
    }
}
