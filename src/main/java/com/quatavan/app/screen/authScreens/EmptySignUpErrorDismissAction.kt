/*
 * Shared stateless Function0 instance; invoking it has no effect and returns Unit.
 */
package com.quatavan.app.screen.authScreens

internal object EmptySignUpErrorDismissAction : Function0<Unit> {
    override fun invoke() {}
}
