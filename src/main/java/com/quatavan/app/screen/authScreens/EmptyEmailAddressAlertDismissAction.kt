/*
 * One shared instance serves every caller, since this callback holds no state.
 */
package com.quatavan.app.screen.authScreens

// No-op callback
internal object EmptyEmailAddressAlertDismissAction : () -> Unit {
    override fun invoke() {
    }
}
