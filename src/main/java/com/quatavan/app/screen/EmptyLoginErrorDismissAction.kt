/*
 * Singleton no-op callback; calling it leaves all state untouched.
 */
package com.quatavan.app.screen

internal object EmptyLoginErrorDismissAction : () -> Unit {
    override fun invoke() {
    }
}
