package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object EmptyReminderDismissAction : () -> Unit

{
    // Dismiss requests are ignored, so the reminder closes only through its confirm button.
    override fun invoke() {
        // No OP
    }
}
