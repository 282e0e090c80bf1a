/*
 * Click handler that flips the shared visibility flag, so false becomes true and back.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordVisibilityToggle(
private val passwordVisibility: MutableState<Boolean>
) : () -> Unit {
override fun invoke() {
    passwordVisibility.value = !passwordVisibility.value
}
}
