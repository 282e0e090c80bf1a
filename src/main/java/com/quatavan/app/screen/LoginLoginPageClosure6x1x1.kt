package com.quatavan.app.screen

import androidx.compose.runtime.MutableState

internal class LoginLoginPageClosure6x1x1(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        showAlertDialog.value = false
    }
}
