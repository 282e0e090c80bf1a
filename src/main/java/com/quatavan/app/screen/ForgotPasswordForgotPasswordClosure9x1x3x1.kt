package com.quatavan.app.screen

import androidx.compose.ui.platform.UriHandler

internal class ForgotPasswordForgotPasswordClosure9x1x3x1(
    private val uriHandler: UriHandler
) : (Int) -> Unit{
    override fun invoke(index: Int) {
        uriHandler.openUri("https://petapp.example/#FAQs")
    }
}
