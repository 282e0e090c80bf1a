/*
 * Builds the confirm-password trailing icon as a composable lambda; the remembered toggle is keyed
 * on the state object, so recompositions reuse one click handler until a different state is
 * passed.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun ConfirmPasswordVisibilityButton(passwordVisibility: MutableState<Boolean>): @Composable () -> Unit = {
        IconButton(
            onClick = remember(passwordVisibility) {
                ConfirmPasswordVisibilityToggle(passwordVisibility)
            },
            content = ConfirmPasswordVisibilityIcon(passwordVisibility)
        )
    }
