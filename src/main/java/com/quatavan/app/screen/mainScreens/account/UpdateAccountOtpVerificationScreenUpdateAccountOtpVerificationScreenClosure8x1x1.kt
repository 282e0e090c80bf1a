package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

// Provides lambda for hiding reminder dialog
class UpdateAccountOtpVerificationScreenUpdateAccountOtpVerificationScreenClosure8x1x1 (private val showReminder: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReminder.value = false
    }
}
