package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupMobilePhoneSignupClosure5 : () -> Unit {
    override fun invoke() {
    }
}
