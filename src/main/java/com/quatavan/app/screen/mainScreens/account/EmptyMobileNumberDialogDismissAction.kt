/*
 * Dismiss callback returning Unit without action; a state-driven dialog stays open.
 */
package com.quatavan.app.screen.mainScreens.account

internal object EmptyMobileNumberDialogDismissAction : () -> Unit {
    override fun invoke() = Unit
}
