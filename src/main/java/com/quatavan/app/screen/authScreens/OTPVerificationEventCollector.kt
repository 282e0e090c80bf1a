/*
 * Collects OTP screen events and navigates only when verification succeeds. Registration success
 * opens sign-up, forgot-password success opens password creation, and any other event is ignored.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes
import com.quatavan.app.viewModel.OTPUIEvent

import kotlinx.coroutines.flow.FlowCollector

internal class OTPVerificationEventCollector(private val navController: NavHostController) : FlowCollector<OTPUIEvent> {
    override suspend fun emit(event: OTPUIEvent) {
        if (event is OTPUIEvent.RegistrationOTPVerificationSuccess) {
            navController.navigate(Routes.Signup.route) {
                // Popping up to and including the OTP route takes it off the back stack, so
                // pressing back cannot return to the code entry that was already used.
                popUpTo(Routes.OTPVerification.route) {
                    inclusive = true
                }
            }
        } else if (event is OTPUIEvent.ForgotPasswordOTPVerificationSuccess) {
            navController.navigate(Routes.CreateNewPassword.route) {
                popUpTo(Routes.OTPVerification.route) {
                    inclusive = true
                }
            }
        }
    }
}
