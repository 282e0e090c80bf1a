package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class OTPVerificationOTPVerificationClosure3x1x1(private val showReminder: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showReminder.value = false
    }
}
