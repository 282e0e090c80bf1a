/*
 * Returns a composable icon that reads passwordVisibility inside the lambda, so it redraws on
 * toggle: false (text hidden) shows Visibility, true shows VisibilityOff, with a fixed content
 * description.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun ConfirmPasswordVisibilityIcon(
passwordVisibility: MutableState<Boolean>
): @Composable () -> Unit = {
    Icon(
        imageVector = if (!passwordVisibility.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
        contentDescription = "visibility"
    )
}
