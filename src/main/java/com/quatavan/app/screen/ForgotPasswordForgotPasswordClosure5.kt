/*
 * A separate shared no-argument callback; invoking it returns immediately with no effect.
 */
package com.quatavan.app.screen

internal object ForgotPasswordForgotPasswordClosure5 : () -> Unit{
    override fun invoke() {
    }
}
