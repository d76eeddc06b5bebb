/*
 * Callback that, when invoked, makes the RepairFragment pick an image.
 */
package com.calviria.huifu.module.repair

class RepairStartAction(
    private val fragment: RepairFragment
) : () -> Unit {
    override fun invoke() {
        fragment.pickImage()
    }
}
