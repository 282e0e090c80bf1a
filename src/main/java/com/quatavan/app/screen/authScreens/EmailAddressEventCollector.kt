/*
 * Handles OTP UI events collected from a flow. A request success that carries no account id opens
 * an alert by writing the shared title, message and visibility states. A send success navigates to
 * OTP verification. Any other event is ignored.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.Routes
import com.quatavan.app.viewModel.OTPUIEvent

import kotlinx.coroutines.flow.FlowCollector

internal class EmailAddressEventCollector(
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val navController: NavHostController
) : FlowCollector<OTPUIEvent> {
    override suspend fun emit(event: OTPUIEvent) {
        when (event) {
            is OTPUIEvent.OTPRequestSuccess -> {
                // A null or an empty account id counts as a failure; a non-empty id causes no
                // visible effect here.
                if (event.accountId.isNullOrEmpty()) {
                    showAlertDialog.value = true
                    alertTitle.value = "OTP Request Error"
                    alertMessage.value = "Failed to process request."
                }
            }

            is OTPUIEvent.SendOtpToAccountIdSuccess -> {
                // Navigate to the OTP verification screen
                navController.navigate(Routes.OTPVerification.route)
            }

            else -> Unit
        }
    }
}
