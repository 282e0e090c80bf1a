/*
 * Reacts to PayMongo UI events for the top-up screen and chains the card steps. A created payment
 * method triggers a payment intent for the session and the total amount. A created intent triggers
 * attaching to it, and a successful attach shows the success dialog. Redirects and created sources
 * navigate to the PayMongo top-up screen, and errors fill and show the alert. Any other event is
 * ignored.
 */
package com.quatavan.app.screen.mainScreens

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.TopupNavigationScreen
import com.quatavan.app.viewModel.PaymongoUIEvent
import com.quatavan.app.viewModel.PaymongoViewModel
import com.quatavan.app.viewModel.UserStateViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class TopupPaymongoEventCollector(
    private val viewModel: PaymongoViewModel,
    private val vm: UserStateViewModel,
    private val totalAmount: MutableState<Int>,
    private val showSuccessDialog: MutableState<Boolean>,
    private val navController: NavHostController,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>
) : FlowCollector<PaymongoUIEvent> {
    override suspend fun emit(value: PaymongoUIEvent) {
        if (value is PaymongoUIEvent.CreatePaymentMethodSuccess) {
            Log.d("INFO", "SUCCESS: ${value.uiState.paymentMethodId}")
            // The intent amount is the current totalAmount sent as a string, so 320 becomes "320".
            viewModel.onEvent(
                PaymongoUIEvent.CreatePaymentIntent(
                    vm.sessionId,
                    totalAmount.value.toString()
                )
            )
        } else if (value is PaymongoUIEvent.CreatePaymentIntentSuccess) {
            Log.d(
                "INFO",
                "Attach to PaymentIntent SUCCESS: pi=  ${value.uiState.paymentIntentId}"
            )
            viewModel.onEvent(PaymongoUIEvent.AttachToPaymentIntent)
        } else if (value is PaymongoUIEvent.AttachToPaymentIntentSuccess) {
            showSuccessDialog.value = true
        } else if (value is PaymongoUIEvent.AttachToPaymentRedirect) {
            // Redirect events and source-created events both navigate to the same route, with an
            // empty options block.
            navController.navigate(
                TopupNavigationScreen.PaymongoTopupScreen.route
            ) { }
        } else if (value is PaymongoUIEvent.CreateSourceSuccess) {
            navController.navigate(
                TopupNavigationScreen.PaymongoTopupScreen.route
            ) { }
        } else if (value is PaymongoUIEvent.ErrorEvent) {
            // The title is always "Error!", and the message comes from the event's error text.
            showAlertDialog.value = true
            alertTitle.value = "Error!"
            alertMessage.value = value.uiState.eventError
        }
    }
}
