package com.quatavan.app.screen.authScreens

import androidx.compose.ui.platform.UriHandler
import kotlin.jvm.functions.Function1

class SignUpScaffoldWithTopBarClosure3x1x1x1x1x29x1(private val uriHandler: UriHandler) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        uriHandler.openUri("https://pets.example/#FAQs")
    }
}
