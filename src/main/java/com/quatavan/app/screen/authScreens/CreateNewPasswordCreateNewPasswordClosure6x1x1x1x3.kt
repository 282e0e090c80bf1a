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
internal class CreateNewPasswordCreateNewPasswordClosure6x1x1x1x3(
    private val passwordVisibility: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = { passwordVisibility.value = !passwordVisibility.value }
        ) {
            Icon(
                imageVector = if (passwordVisibility.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                contentDescription = "visibility"
            )
        }
    }
}
