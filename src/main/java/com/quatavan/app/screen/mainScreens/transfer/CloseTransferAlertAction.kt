package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.runtime.MutableState

/** Lambda that hides the generic alert dialog. */
internal class CloseTransferAlertAction(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Hides the alert but leaves alertMessage as it was.
     */
    override fun invoke() {
        showAlertDialog.value = false
    }
}
