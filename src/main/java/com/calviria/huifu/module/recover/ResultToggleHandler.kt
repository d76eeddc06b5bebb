package com.calviria.huifu.module.recover

class ResultToggleHandler(private val fragment: RecoverFragment) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Unchecking does nothing; each check raises the count by 4.
        if (isChecked) {
            fragment.viewModel.changeCount(4)
        }
    }
}
