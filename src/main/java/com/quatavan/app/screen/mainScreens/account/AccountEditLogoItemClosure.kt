package com.quatavan.app.screen.mainScreens.account

internal object AccountEditLogoItemClosure : () -> Unit {
    override fun invoke() {}
}
