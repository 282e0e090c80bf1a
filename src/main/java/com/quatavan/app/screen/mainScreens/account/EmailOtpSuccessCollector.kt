/*
 * Reacts to the OTP event stream by pushing the verification route on the success event and
 * ignoring every other event. Navigation happens inside emit, so it runs in whatever coroutine
 * collects the flow.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController
import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.viewModel.OTPUIEvent
import kotlinx.coroutines.flow.FlowCollector

// Opens the OTP verification screen once the OTP request has succeeded.
internal class EmailOtpSuccessCollector(private val navController: NavHostController)
    : FlowCollector<OTPUIEvent> {
    override suspend fun emit(value: OTPUIEvent) {
        when (value) {
            is OTPUIEvent.OtpSucess -> {
                navController.navigate(AccountNavigationScreens.UpdateAccountOtpVerificationScreen.route)
            }

            else -> {
            }
        }
    }
}
