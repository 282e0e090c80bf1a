package com.quatavan.app.viewModel

import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AttachToPaymentIntentCollector(private val viewModel: PaymongoViewModel): FlowCollector<AttachToPaymentIntentResponse> {
    override suspend fun emit(response: AttachToPaymentIntentResponse) {
        //check if the status is awaiting_next_action. If yes, a redirect action should be performed
        if (response.data.attributes.status == "awaiting_next_action") {
            val nextAction = response.data.attributes.nextAction
            if (nextAction != null && nextAction.type == "redirect") {
                //Gets the redirect structure from the paymongo client response.
                val redirect = nextAction.redirect
                //update the ui state with the url from paymongo client response. This url will be used for the redirection.
                viewModel._uiState.update { oldState ->
                    oldState.copy(
                        redirectUrl = redirect.url,
                        redirectReturnUrl = redirect.returnUrl
                    )
                }

                viewModel.event.emit(PaymongoUIEvent.AttachToPaymentRedirect(viewModel._uiState.value))

            }
        } else if (response.data.attributes.status == "succeeded") {
            //payment has been completed
            viewModel.event.emit(PaymongoUIEvent.AttachToPaymentIntentSuccess(viewModel._uiState.value))
        }
    }
}
