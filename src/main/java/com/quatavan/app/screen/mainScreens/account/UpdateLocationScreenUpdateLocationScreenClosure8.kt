package com.quatavan.app.screen.mainScreens.account

internal object UpdateLocationScreenUpdateLocationScreenClosure8 : () -> Unit {
    override fun invoke() = Unit
}
