package com.quatavan.app.screen.mainScreens.account

internal object IgnoreEmailDialogDismiss : () -> Unit {
    override fun invoke() {
    }
}
