package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupMobilePhoneClosure5 : () -> Unit {
    override fun invoke() {
    }
}
