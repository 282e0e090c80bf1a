/*
 * Callable that hides the error alert by clearing the shared flag; calling again changes nothing.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

/**
 * Dismisses the error alert.
 */
internal class DismissErrorAlertAction(
    private val showErrorAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showErrorAlert.value = false
    }
}
