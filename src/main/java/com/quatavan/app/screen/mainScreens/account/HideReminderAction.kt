package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

// Provides lambda for hiding reminder dialog
class HideReminderAction (private val showReminder: MutableState<Boolean>) : () -> Unit {
    /**
     * The reminder disappears on the next recomposition; a later OTPRequestSuccess sets it back.
     */
    override fun invoke() {
        showReminder.value = false
    }
}
