/*
 * Binds one recover list row to a MediaWarp. setViewModel stores the item, notifies id 17 and
 * requests a rebind. executeBindings loads the thumbnail through ViewBindingAdapter and writes the
 * name with a readable size. It also shows the selection in both the row's selected state and the
 * check icon.
 */
package com.calviria.huifu.databinding

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapter
import com.calviria.huifu.R
import com.calviria.huifu.data.bean.MediaWarp

/** Concrete binding for fragment_recover_item: thumbnail, name and size, and the check mark. */
class FragmentRecoverItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentRecoverItemBinding(bindingComponent, root, 0) {
    /**
     * Four slots, the root, thumbnail, name and check, found by tag with no id table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null),
    )

    private val thumbnail = bindings[1] as ImageView
    private val name = bindings[2] as TextView
    private val check = bindings[3] as ImageView

    init {
        root.tag = null
        thumbnail.tag = null
        name.tag = null
        check.tag = null
        setRootTag(root)
    }

    private var dirty = true

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 17) return false
        setViewModel(variable as MediaWarp?)
        return true
    }

    override fun setViewModel(viewModel: MediaWarp?) {
        mViewModel = viewModel
        notifyPropertyChanged(17)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // With no item nothing is touched, so the row keeps whatever it showed before.
        val item = mViewModel ?: return
        // Loads from media.path rather than the realPath that MediaWarp exposes; the null
        // drawables mean no placeholder or error image.
        ViewBindingAdapter.loadImage(thumbnail, item.media.path, null, null)
        // The file name, two spaces, then the size as a short localized string such as kB or MB.
        name.text = item.media.fileName + "  " + Formatter.formatFileSize(root.context, item.media.size)
        // The root's selected state and the check drawable are both set from isSelected, so they
        // change together.
        root.isSelected = item.isSelected
        check.setImageDrawable(
            AppCompatResources.getDrawable(check.context, if (item.isSelected) R.drawable.ic_check_11_ed else R.drawable.ic_check_11_nor)
        )
    }
}
