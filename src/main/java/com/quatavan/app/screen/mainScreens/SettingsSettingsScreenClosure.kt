/*
 * A single shared function object; calling it changes no state.
 */
package com.quatavan.app.screen.mainScreens

/**
 * No-op callback.
 */
internal object SettingsSettingsScreenClosure : () -> Unit {
    override fun invoke() {
    }
}
