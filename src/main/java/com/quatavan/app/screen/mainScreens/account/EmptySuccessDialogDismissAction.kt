package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object EmptySuccessDialogDismissAction : () -> Unit

{
    // Outside taps and back do nothing; only the Okay button hides this dialog.
    override fun invoke() {
        // No OP
    }
}
