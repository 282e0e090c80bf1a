/*
 * A dismiss callback that does nothing when invoked, shared as one object.
 */
package com.quatavan.app.screen.mainScreens

internal object EmptyTopupAlertDismissAction : () -> Unit {
    override fun invoke() {}
}
