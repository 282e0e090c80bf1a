/*
 * Collector that raises the reminder flag when an OTP request succeeds and leaves it unchanged for
 * other events; HideReminderAction can set such a flag back to false.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.OTPUIEvent

import kotlinx.coroutines.flow.FlowCollector

// Provides flow collector to respond to OTP UI events
class OtpRequestSuccessCollector(
    private val showReminder: MutableState<Boolean>
) : FlowCollector<OTPUIEvent> {
    override suspend fun emit(value: OTPUIEvent) {
        if (value is OTPUIEvent.OTPRequestSuccess) {
            showReminder.value = true
        }
    }
}
