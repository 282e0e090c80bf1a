package com.quatavan.app.screen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Trailing icon of the password field; shows the icon matching the current visibility state.
internal fun LoginPasswordVisibilityIcon(
    passwordVisibility: MutableState<Boolean>
): @Composable () -> Unit = {
    Icon(
        imageVector = if (passwordVisibility.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = "visibility"
    )
}
