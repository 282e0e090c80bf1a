/*
 * Returns an OK text button whose click asks the view model to clear its error. The click lambda
 * is created anew on each composition.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.quatavan.app.viewModel.RegistrationViewModel

internal fun SignUpErrorConfirmButton(
    viewModel: RegistrationViewModel
): @Composable () -> Unit = {
    TextButton(
        onClick = { viewModel.clearError() },
        content = { Text(text = "OK") }
    )
}
