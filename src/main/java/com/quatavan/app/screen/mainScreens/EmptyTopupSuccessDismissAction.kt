/*
 * A dismiss callback that does nothing when invoked, shared as one object.
 */
package com.quatavan.app.screen.mainScreens

internal object EmptyTopupSuccessDismissAction : () -> Unit {
    override fun invoke() {}
}
