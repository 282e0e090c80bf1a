package com.quatavan.app.screen.mainScreens.account

// Provides empty lambda
object UpdateAccountOtpVerificationScreenUpdateAccountOtpVerificationScreenClosure16 : () -> Unit

{
    override fun invoke() {
        // No OP
    }
}
