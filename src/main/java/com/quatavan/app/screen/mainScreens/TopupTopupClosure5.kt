package com.quatavan.app.screen.mainScreens

internal object TopupTopupClosure5 : () -> Unit {
    override fun invoke() {}
}
