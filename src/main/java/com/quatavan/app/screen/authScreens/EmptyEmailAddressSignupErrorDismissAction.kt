/*
 * Singleton no-op callback for an error dismiss slot that must ignore requests.
 */
package com.quatavan.app.screen.authScreens

internal object EmptyEmailAddressSignupErrorDismissAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
