package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupMobilePhoneSignupClosure2 : () -> Unit {
    override fun invoke() {
    }
}
