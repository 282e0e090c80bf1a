package com.quatavan.app.screen.authScreens

/**
 * Action that does nothing.
 */
internal object CreateNewPasswordCreateNewPasswordClosure : () -> Unit {
    override fun invoke() {
    }
}
