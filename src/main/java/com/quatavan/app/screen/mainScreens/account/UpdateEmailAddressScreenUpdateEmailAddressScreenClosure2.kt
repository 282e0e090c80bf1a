package com.quatavan.app.screen.mainScreens.account

internal object UpdateEmailAddressScreenUpdateEmailAddressScreenClosure2 : () -> Unit {
    override fun invoke() {
    }
}
