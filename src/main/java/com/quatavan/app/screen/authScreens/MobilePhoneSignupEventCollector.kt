/*
 * Flow collector that navigates to the OTP verification route whenever an OtpSucess event arrives
 * and ignores every other event; each matching event issues its own navigate call.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes
import com.quatavan.app.viewModel.OTPUIEvent

import kotlinx.coroutines.flow.FlowCollector

internal class MobilePhoneSignupEventCollector(
    private val navController: NavHostController
) : FlowCollector<OTPUIEvent> {
    override suspend fun emit(event: OTPUIEvent) {
        if (event is OTPUIEvent.OtpSucess) {
            navController.navigate(Routes.OTPVerification.route)
        }
    }
}
