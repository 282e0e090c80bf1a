/*
 * Confirm handler for the transfer prompt. It closes the prompt and parses the entered amount as
 * an Int. On success it sends a TransferFund event with the subscriber ID text and the session ID
 * to the transfer view model; otherwise it shows the generic alert with a message.
 */
package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quatavan.app.viewModel.TransferFundUIEvent
import com.quatavan.app.viewModel.TransferFundViewModel
import com.quatavan.app.viewModel.UserStateViewModel

/** Lambda that confirms and initiates the transfer. */
internal class ProceedWithTransferAction(
    private val proceedWithTransferAlert: MutableState<Boolean>,
    private val transferFundViewModel: TransferFundViewModel,
    private val subscriberId: MutableState<TextFieldValue>,
    private val amount: MutableState<TextFieldValue>,
    private val vm: UserStateViewModel,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertMessage: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The prompt is closed first, so it is gone on both the error path and the send path.
        proceedWithTransferAlert.value = false
        // toIntOrNull returns null for decimals, blanks and values beyond Int range, e.g. "12.5"
        // or "".
        val amountValue = amount.value.text.toIntOrNull()
        if (amountValue == null) { alertMessage.value = "Please enter a valid amount."; showAlertDialog.value = true; return }
        transferFundViewModel.onEvent(
            TransferFundUIEvent.TransferFund(
                subscriberId.value.text,
                amountValue,
                vm.sessionId
            )
        )
    }
}
