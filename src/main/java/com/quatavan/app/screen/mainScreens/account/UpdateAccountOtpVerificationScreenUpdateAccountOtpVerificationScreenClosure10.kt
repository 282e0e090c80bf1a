package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object UpdateAccountOtpVerificationScreenUpdateAccountOtpVerificationScreenClosure10 : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
