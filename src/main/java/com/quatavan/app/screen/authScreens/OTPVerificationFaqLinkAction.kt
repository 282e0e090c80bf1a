/*
 * Link click handler that ignores its Int argument and always opens the same fixed support page.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.ui.platform.UriHandler

internal class OTPVerificationFaqLinkAction(private val uriHandler: UriHandler) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        uriHandler.openUri("https://support.example/#FAQs")
    }
}
