package com.quatavan.app.screen.authScreens

internal object EmailAddressSignupEmailAddressSignupClosure5 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
