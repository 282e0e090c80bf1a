package com.quatavan.app.screen.mainScreens.account

internal object IgnoreMobileNumberDialogDismiss : () -> Unit {
    override fun invoke() = Unit
}
