package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object IgnoreOtpAlertDismiss : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
