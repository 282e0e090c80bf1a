package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class OTPVerificationOTPVerificationClosure6x1x1(private val showAlertDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showAlertDialog.value = false
    }
}
