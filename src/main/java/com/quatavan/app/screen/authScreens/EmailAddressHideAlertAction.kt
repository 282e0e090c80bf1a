/*
 * Dismiss callback that hides the alert by setting the shared visibility state to false.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class EmailAddressHideAlertAction(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAlertDialog.value = false
    }
}
