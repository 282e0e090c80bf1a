/*
 * Hides the reminder by setting the shared show flag to false.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class OTPVerificationHideReminderAction(private val showReminder: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showReminder.value = false
    }
}
