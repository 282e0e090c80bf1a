package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object IgnoreReminderDismiss : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
