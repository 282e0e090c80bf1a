package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

// Provides lambda for hiding success dialog
class HideSuccessDialogAction(private val showSuccessDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * Only hides the dialog; nothing else on the screen is reset here.
     */
    override fun invoke() {
        showSuccessDialog.value = false
    }
}
