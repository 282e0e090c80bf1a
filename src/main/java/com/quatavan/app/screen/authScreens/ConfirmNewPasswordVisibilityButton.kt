/*
 * Builds a composable eye-icon button for the confirm-password field. Each click flips the shared
 * visibility state, and the icon reads that same state, so it changes to match after every toggle.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * eye icon button that toggles the password visibility
 */
internal fun ConfirmNewPasswordVisibilityButton(
    passwordVisibility: MutableState<Boolean>
): @Composable () -> Unit = {
        IconButton(
            onClick = { passwordVisibility.value = !passwordVisibility.value }
        ) {
            // While the password is visible the icon is VisibilityOff, the action that hides it;
            // while hidden it is Visibility, the action that reveals it.
            Icon(
                imageVector = if (passwordVisibility.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                contentDescription = "visibility"
            )
        }
    }
