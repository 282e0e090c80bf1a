package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object IgnoreSuccessDialogDismiss : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
