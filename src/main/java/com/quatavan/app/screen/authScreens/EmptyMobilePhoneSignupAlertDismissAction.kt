/*
 * One shared instance serves every caller, since this callback holds no state.
 */
package com.quatavan.app.screen.authScreens

// No-op callback
internal object EmptyMobilePhoneSignupAlertDismissAction : () -> Unit {
    override fun invoke() {
    }
}
