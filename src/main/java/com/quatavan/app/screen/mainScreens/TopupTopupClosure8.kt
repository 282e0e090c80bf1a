package com.quatavan.app.screen.mainScreens

internal object TopupTopupClosure8 : () -> Unit {
    override fun invoke() {}
}
