package com.quatavan.app.screen.mainScreens.account

internal object UpdateMobileNumberScreenUpdateMobileNumberScreenClosure2 : () -> Unit {
    override fun invoke() = Unit
}
