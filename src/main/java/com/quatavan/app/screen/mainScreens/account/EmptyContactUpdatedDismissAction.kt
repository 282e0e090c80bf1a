package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object EmptyContactUpdatedDismissAction : () -> Unit

{
    // Dismiss requests are ignored, so the dialog closes only through its confirm button.
    override fun invoke() {
        // No OP
    }
}
