/*
 * Dialog dismiss callback that does nothing; a dialog shown through state stays open.
 */
package com.quatavan.app.screen.mainScreens.account

internal object EmptyEmailDialogDismissAction : () -> Unit {
    override fun invoke() {
    }
}
