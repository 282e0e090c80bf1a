/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.quatavan.app.screen.mainScreens

internal object SettingsSettingsScreenClosure6 : () -> Unit {
    override fun invoke() {
        // No operation performed
    }
}
