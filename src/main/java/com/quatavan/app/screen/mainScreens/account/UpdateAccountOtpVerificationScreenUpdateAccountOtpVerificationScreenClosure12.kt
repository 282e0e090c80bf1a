package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object UpdateAccountOtpVerificationScreenUpdateAccountOtpVerificationScreenClosure12 : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
