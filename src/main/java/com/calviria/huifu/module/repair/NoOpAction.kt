/*
 * A shared () -> Unit callback whose invocation does nothing.
 */
package com.calviria.huifu.module.repair

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
