/*
 * Stateless no-op callback: invoking it changes no state and returns immediately.
 */
package com.quatavan.app.screen

internal object EmptyLoginAlertDismissAction : () -> Unit{
    override fun invoke() {
    }
}
