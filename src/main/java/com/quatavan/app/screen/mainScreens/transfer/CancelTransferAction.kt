package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.runtime.MutableState

/** Lambda that dismisses the proceed-with-transfer confirmation alert. */
internal class CancelTransferAction(
    private val proceedWithTransferAlert: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only closes the confirmation; no transfer request is sent.
     */
    override fun invoke() {
        proceedWithTransferAlert.value = false
    }
}
