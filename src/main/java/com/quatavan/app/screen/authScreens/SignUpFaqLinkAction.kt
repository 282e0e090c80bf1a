/*
 * Click callback for the FAQ link; the character offset is ignored and a fixed page opens.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.ui.platform.UriHandler

class SignUpFaqLinkAction(private val uriHandler: UriHandler) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        uriHandler.openUri("https://pets.example/#FAQs")
    }
}
