/*
 * Builds the dialog's OK text button. Its click lambda is remembered per showAlertDialog holder
 * and sets that flag to false, so whatever is shown on that flag closes.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun SignUpAlertConfirmButton(
    showAlertDialog: MutableState<Boolean>
): @Composable () -> Unit = {
    TextButton(
        onClick = remember(showAlertDialog) { { showAlertDialog.value = false } },
        content = { Text(text = "OK") }
    )
}
