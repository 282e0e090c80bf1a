/*
 * Hides the signup alert by setting its shared visibility flag to false, which the composable
 * observes to remove the dialog.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class EmailAddressSignupHideAlertAction(showAlertDialog: MutableState<Boolean>) : () -> Unit {
    private val showAlertDialog: MutableState<Boolean>
    override fun invoke() {
        showAlertDialog.value = false
    }
    init {
        this.showAlertDialog = showAlertDialog
    }
}
