/*
 * A shared do-nothing callback; invoking it has no effect.
 */
package com.quatavan.app.screen.authScreens

internal object EmptyOTPVerificationReminderDismissAction : Function0<Unit> {
    override fun invoke() {}
}
