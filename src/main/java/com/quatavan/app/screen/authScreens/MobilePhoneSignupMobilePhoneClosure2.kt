package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupMobilePhoneClosure2 : () -> Unit {
    override fun invoke() {
    }
}
