/*
 * Shared singleton callback usable as () -> Unit; invoking it does nothing.
 */
package com.quatavan.app.screen.mainScreens

internal object MainScreenNotificationClosure : () -> Unit {
    override fun invoke() {

    }
}
