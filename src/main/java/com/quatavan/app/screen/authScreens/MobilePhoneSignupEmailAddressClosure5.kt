package com.quatavan.app.screen.authScreens

// No-op callback
internal object MobilePhoneSignupEmailAddressClosure5 : () -> Unit {
    override fun invoke() {
    }
}
