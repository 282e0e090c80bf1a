/*
 * Singleton zero-argument callback with an empty body, so each call does nothing.
 */
package com.quatavan.app.screen.mainScreens

/**
 * No-op callback.
 */
internal object SettingsSettingsScreenClosure10 : () -> Unit {
    override fun invoke() {
    }
}
