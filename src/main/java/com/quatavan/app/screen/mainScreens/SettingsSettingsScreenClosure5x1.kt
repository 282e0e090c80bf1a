/*
 * A callback that asks the given navigation controller to go up one destination.
 */
package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController

/**
 * Navigates back.
 */
internal class SettingsSettingsScreenClosure5x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The Boolean result, which tells whether navigation happened, is ignored.
        navController.navigateUp()
    }
}
