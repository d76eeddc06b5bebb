package com.calviria.huifu.module.recover

class ResultToggleHandler(private val fragment: RecoverFragment) :
    (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        // Only a watched ad adds uses: 4 each time.
        if (rewarded) {
            fragment.viewModel.changeCount(4)
        }
    }
}
