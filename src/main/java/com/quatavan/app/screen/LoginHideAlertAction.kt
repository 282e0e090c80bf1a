/*
 * Callback that hides the login alert by setting the shared dialog flag to false.
 */
package com.quatavan.app.screen

import androidx.compose.runtime.MutableState

internal class LoginHideAlertAction(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        showAlertDialog.value = false
    }
}
