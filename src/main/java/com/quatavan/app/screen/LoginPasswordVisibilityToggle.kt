/*
 * Callback that flips the shared password-visibility flag on each call, so true becomes false and
 * back again.
 */
package com.quatavan.app.screen

import androidx.compose.runtime.MutableState

internal class LoginPasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        passwordVisibility.value = !passwordVisibility.value

    }
}
