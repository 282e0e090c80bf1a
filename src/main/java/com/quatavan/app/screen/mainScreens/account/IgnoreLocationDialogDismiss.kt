package com.quatavan.app.screen.mainScreens.account

internal object IgnoreLocationDialogDismiss : () -> Unit {
    override fun invoke() = Unit
}
