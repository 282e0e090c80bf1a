package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupEmailAddressClosure2 : () -> Unit {
    override fun invoke() {
    }
}
