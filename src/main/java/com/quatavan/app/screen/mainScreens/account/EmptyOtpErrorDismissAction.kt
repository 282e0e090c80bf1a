package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object EmptyOtpErrorDismissAction : () -> Unit

{
    // Outside taps and back leave the error dialog up; only its button clears it.
    override fun invoke() {
        // No OP
    }
}
