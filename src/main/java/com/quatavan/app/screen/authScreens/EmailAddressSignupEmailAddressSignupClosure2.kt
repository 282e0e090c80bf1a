package com.quatavan.app.screen.authScreens

internal object EmailAddressSignupEmailAddressSignupClosure2 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
