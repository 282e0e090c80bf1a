/*
 * Object that does nothing when invoked, for any required () -> Unit callback.
 */
package com.quatavan.app.screen.mainScreens.transfer

/** No-op lambda. */
internal object EmptyTransferConfirmDismissAction : () -> Unit {
    override fun invoke() {}
}
