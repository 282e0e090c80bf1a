package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController

/**
 * Navigates up in the navigation stack.
 */
internal class SettingsSettingsScreenClosure2x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
