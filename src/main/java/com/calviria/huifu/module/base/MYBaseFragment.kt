/*
 * Gives the app's pages a typed view model and a binding property over the base fragment's
 * binding, plus defaults that a page may override.
 */
package com.calviria.huifu.module.base

import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.BaseViewModel

/** The app's pages: a data-bound layout and a view model. */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM

    /**
     * Reads the base's binding on every call rather than keeping a copy.
     */
    val binding: VB get() = mViewBinding

    /** Whether the page is shown with a tool bar. */
    open val shouldShowToolbar: Boolean get() = true

    /** Whether the page may show ads. */
    open fun isAdEnabled(): Boolean = true

    /** Asks the user to confirm leaving the page. */
    open fun showExitDialog() = Unit
}
