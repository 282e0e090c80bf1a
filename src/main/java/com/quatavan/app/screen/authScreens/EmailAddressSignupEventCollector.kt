/*
 * Reacts to OTP events collected from a flow on the signup screen. An OTPRequestSuccess with a
 * null or empty account id opens an error alert by filling the visibility, title and message
 * states. Any other OTPRequestSuccess does nothing here. OtpSucess navigates to OTP verification,
 * and all other event types are ignored.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quatavan.app.Routes
import com.quatavan.app.viewModel.OTPUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmailAddressSignupEventCollector(showAlertDialog: MutableState<Boolean>, alertTitle: MutableState<String>, alertMessage: MutableState<String>, navController: NavHostController) : FlowCollector<OTPUIEvent> {
    private val showAlertDialog: MutableState<Boolean>
    private val alertTitle: MutableState<String>
    private val alertMessage: MutableState<String>
    private val navController: NavHostController
    override suspend fun emit(event: OTPUIEvent) {
        if (event is OTPUIEvent.OTPRequestSuccess) {
            val accountId = event.accountId
            if (accountId.isNullOrEmpty()) {
                // The title and message are the same three states the alert reads, so they must
                // match what the dialog displays.
                showAlertDialog.value = true
                alertTitle.value = "OTP Request Error"
                alertMessage.value = "Failed to process request."
            }
        }
         else if (event is OTPUIEvent.OtpSucess) {
            // Navigation runs on every OtpSucess, so a repeated event pushes the route again.
            navController.navigate(Routes.OTPVerification.route)
        }
    }
    init {
        this.showAlertDialog = showAlertDialog
        this.alertTitle = alertTitle
        this.alertMessage = alertMessage
        this.navController = navController
    }
}
