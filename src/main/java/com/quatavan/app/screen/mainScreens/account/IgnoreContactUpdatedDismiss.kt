package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object IgnoreContactUpdatedDismiss : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
