/*
 * Does nothing, so dismissing the OTP verification error has no effect.
 */
package com.quatavan.app.screen.authScreens

internal object EmptyOTPVerificationErrorDismissAction : Function0<Unit> {
    override fun invoke() {}
}
