/*
 * Singleton no-argument callback that returns Unit and does nothing when invoked.
 */
package com.quatavan.app.screen.authScreens

internal object EmptyOTPVerificationAlertDismissAction : Function0<Unit> {
    override fun invoke() {}
}
