/*
 * Flow collector for OTP UI events that moves to the account OTP verification screen on OtpSucess.
 * It ignores every other event, and navigation runs on the coroutine collecting the flow.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.viewModel.OTPUIEvent

import kotlinx.coroutines.flow.FlowCollector

internal class MobileNumberOtpSuccessCollector(
    private val navController: NavHostController,
) : FlowCollector<OTPUIEvent> {

    override suspend fun emit(
        value: OTPUIEvent,
    ) {
        if (value is OTPUIEvent.OtpSucess) {
            navController.navigate(AccountNavigationScreens.UpdateAccountOtpVerificationScreen.route)
        }
    }
}
