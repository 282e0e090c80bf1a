/*
 * Singleton no-op callback for an alert dismiss slot that must ignore requests.
 */
package com.quatavan.app.screen.authScreens

internal object EmptyEmailAddressSignupAlertDismissAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
