/*
 * Displays the error string; reading the value inside the lambda ties recomposition to it.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal fun SignUpErrorText(
    errorMessage: State<String>
): @Composable () -> Unit = {
    Text(text = errorMessage.value)
}
