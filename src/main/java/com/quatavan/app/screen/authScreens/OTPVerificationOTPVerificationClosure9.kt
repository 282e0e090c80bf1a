package com.quatavan.app.screen.authScreens

internal object OTPVerificationOTPVerificationClosure9 : Function0<Unit> {
    override fun invoke() {}
}
