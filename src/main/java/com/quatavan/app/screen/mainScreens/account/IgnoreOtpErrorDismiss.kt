package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object IgnoreOtpErrorDismiss : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
