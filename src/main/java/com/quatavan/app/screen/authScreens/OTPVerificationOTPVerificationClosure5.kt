package com.quatavan.app.screen.authScreens

internal object OTPVerificationOTPVerificationClosure5 : Function0<Unit> {
    override fun invoke() {}
}
