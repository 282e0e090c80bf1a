/*
 * Turns transfer view model events into dialog and spinner state. IsLoading turns the spinner on.
 * An error turns it off and shows the generic alert with the event's message. Success turns it off
 * and opens the success dialog.
 */
package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.runtime.MutableState
import com.quatavan.app.viewModel.TransferFundUIEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that handles transfer success, error, and loading states.
 * Updates UI state based on transfer result emissions.
 */
internal class TransferFundEventCollector(
    private val isLoading: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertMessage: MutableState<String>,
    private val showSuccessDialog: MutableState<Boolean>
) : FlowCollector<TransferFundUIEvent> {
    /**
     * Any other event type falls through to the empty branch and leaves every state unchanged.
     */
    override suspend fun emit(event: TransferFundUIEvent) {
        when (event) {
            is TransferFundUIEvent.IsLoading -> isLoading.value = true
            is TransferFundUIEvent.TransferFundError -> {
                // Loading is cleared before a dialog opens, so the spinner does not stay on
                // beneath it.
                isLoading.value = false
                showAlertDialog.value = true
                alertMessage.value = event.errorMessage
            }

            is TransferFundUIEvent.TransferFundSuccess -> {
                isLoading.value = false
                showSuccessDialog.value = true
            }
            else -> {}
        }
    }
}
