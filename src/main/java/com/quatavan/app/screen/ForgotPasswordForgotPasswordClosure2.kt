/*
 * A single shared no-argument callback whose invocation performs no action at all.
 */
package com.quatavan.app.screen

internal object ForgotPasswordForgotPasswordClosure2 : () -> Unit{
    override fun invoke() {
    }
}
