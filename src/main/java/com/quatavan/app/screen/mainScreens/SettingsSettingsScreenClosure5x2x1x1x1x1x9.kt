/*
 * Draws an icon button that flips a caller-owned boolean state for password visibility and picks
 * its icon from that state, so any other code reading the same state stays in step.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SettingsSettingsScreenClosure5x2x1x1x1x1x9(private val passwordVisibility: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click lambda is remembered per state object, so recomposition reuses it unless a
        // different MutableState is passed in.
        IconButton(
            onClick = remember(passwordVisibility) {
                { passwordVisibility.value = !passwordVisibility.value }
            },
            content = {
                Icon(
                    imageVector = if (passwordVisibility.value) {
                        // While the value is true this icon shows, and a tap sets the value back
                        // to false.
                        Icons.Default.VisibilityOff
                    } else {
                        Icons.Default.Visibility
                    },
                    contentDescription = "visibility"
                )
            }
        )
    }
}
