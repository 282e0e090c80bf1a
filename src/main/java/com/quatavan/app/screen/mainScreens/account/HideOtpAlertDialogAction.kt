package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

// Provides lambda for hiding alert dialog
class HideOtpAlertDialogAction(private val showAlertDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * The dialog disappears on the next recomposition; its title and message states keep their
     * values.
     */
    override fun invoke() {
        showAlertDialog.value = false
    }
}
