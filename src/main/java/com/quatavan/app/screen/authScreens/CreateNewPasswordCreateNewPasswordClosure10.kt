package com.quatavan.app.screen.authScreens

/**
 * Action that does nothing.
 */
internal object CreateNewPasswordCreateNewPasswordClosure10 : () -> Unit {
    override fun invoke() {
    }
}
