/*
 * Click handler that opens one fixed FAQ URI through UriHandler, whatever index is passed.
 */
package com.quatavan.app.screen

import androidx.compose.ui.platform.UriHandler

internal class ForgotPasswordFaqLinkAction(
    private val uriHandler: UriHandler
) : (Int) -> Unit{
    override fun invoke(index: Int) {
        uriHandler.openUri("https://petapp.example/#FAQs")
    }
}
