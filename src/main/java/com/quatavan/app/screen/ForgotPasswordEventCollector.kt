/*
 * Collects OTPUIEvent values from a flow and navigates to the OTP verification route only when the
 * event is OtpSucess; all other events are ignored.
 */
package com.quatavan.app.screen

import androidx.navigation.NavHostController
import com.quatavan.app.Routes
import com.quatavan.app.viewModel.OTPUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordEventCollector(
    private val navController: NavHostController
) : FlowCollector<OTPUIEvent>{
    override suspend fun emit(value: OTPUIEvent) {
        // emit runs once per collected event, so every OtpSucess triggers its own navigate call.
        when(value){
            is OTPUIEvent.OtpSucess -> {
                navController.navigate(Routes.OTPVerification.route)
            }
            else ->{
            }
        }
    }
}
