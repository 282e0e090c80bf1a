package com.quatavan.app.screen

import androidx.compose.runtime.MutableState

internal class LoginLoginPageClosure9x1x1x6x1x1(
    private val passwordVisibility: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        passwordVisibility.value = !passwordVisibility.value

    }
}
