package com.quatavan.app.screen.authScreens

internal object OTPVerificationOTPVerificationClosure2 : Function0<Unit> {
    override fun invoke() {}
}
