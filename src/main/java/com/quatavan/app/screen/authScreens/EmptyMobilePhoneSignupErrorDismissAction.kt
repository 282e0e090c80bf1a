/*
 * Stateless singleton, so every caller receives the same callback instance.
 */
package com.quatavan.app.screen.authScreens

// No-op callback
internal object EmptyMobilePhoneSignupErrorDismissAction : () -> Unit {
    override fun invoke() {
    }
}
