package com.quatavan.app.screen.mainScreens.account

internal object AccountInfoLabelWithEditLogoClosure : () -> Unit {
    override fun invoke() {}
}
