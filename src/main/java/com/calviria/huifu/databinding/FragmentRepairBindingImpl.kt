/*
 * Binds the repair page's layout, where only the page takes part in binding. Setting the page
 * marks the binding dirty and requests a rebind. Each rebind gives the start button a listener for
 * that page. A tap registers a one-shot request for RepairFragment.PERMISSIONS on the activity's
 * result registry and launches it. The answers then pick the action to run.
 */
package com.calviria.huifu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calviria.huifu.R
import com.calviria.huifu.module.repair.NoOpAction
import com.calviria.huifu.module.repair.PermissionDeniedAction
import com.calviria.huifu.module.repair.RepairFragment
import com.calviria.huifu.module.repair.RepairStartAction
import com.calviria.huifu.module.repair.RepairViewModel
import com.youth.banner.Banner

/**
 * Concrete binding for fragment_repair: the start button asks for the storage permissions, then
 * starts the repair or says that it cannot.
 */
class FragmentRepairBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentRepairBinding(bindingComponent, root, 0, bindings[2] as Banner<*, *>) {
    /**
     * Slot 2 is the banner, found by its id in sViewsWithIds, and slot 1 is the start button.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds),
    )

    private val startButton = bindings[1] as TextView
    private var dirty = true

    init {
        // Clears the tags that mapBindings used, once the views are found.
        root.tag = null
        startButton.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> setPage(variable as RepairFragment?)
            17 -> setViewModel(variable as RepairViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: RepairFragment?) {
        mPage = page
        notifyPropertyChanged(13)
        invalidateAll()
    }

    /**
     * The view model is only stored: it requests no rebind, and executeBindings never reads it.
     */
    override fun setViewModel(viewModel: RepairViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        dirty = false
        // Without a page, any earlier listener is removed, so a tap does nothing.
        val page = mPage ?: return startButton.setOnClickListener(null)
        startButton.setOnClickListener {
            val registry = page.requireActivity().activityResultRegistry
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            // The callback unregisters first, so each tap registers afresh under the same key.
            // launcher is read through the closure, which holds the registered launcher by the
            // time an answer comes.
            launcher = registry.register("repair_permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                // An empty result is a request that was cancelled before the user answered.
                when {
                    result.isEmpty() -> NoOpAction()
                    // Every permission must be granted; a single refusal picks the denied action.
                    result.values.all { it } -> RepairStartAction(page)()
                    else -> PermissionDeniedAction(page)()
                }
            }
            launcher.launch(RepairFragment.PERMISSIONS.toTypedArray())
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.top_banner, 2) }
    }
}
