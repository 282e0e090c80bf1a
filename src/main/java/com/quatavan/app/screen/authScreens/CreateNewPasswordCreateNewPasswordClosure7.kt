package com.quatavan.app.screen.authScreens

internal object CreateNewPasswordCreateNewPasswordClosure7 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
