/*
 * Does nothing, so dismissing the sign-up alert has no effect.
 */
package com.quatavan.app.screen.authScreens

internal object EmptySignUpAlertDismissAction : Function0<Unit> {
    override fun invoke() {}
}
