/*
 * Callback that calls RecoverFragment.refresh on the fragment it holds.
 */
package com.calviria.huifu.module.recover

class RefreshFragmentAction(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        RecoverFragment.refresh(fragment)
    }
}
