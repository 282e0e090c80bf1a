/*
 * When invoked, navigates to the Home route and clears the settings screen from the back stack.
 */
package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController
import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.MainNavigationScreens

internal class SettingsSettingsScreenClosure7x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Home.route) {
            // Because inclusive is true, the settings entry itself is popped too, so Back from
            // Home does not return to settings.
            popUpTo(HomeNavigationScreens.SettingsScreen.route) {
                inclusive = true
            }
        }
    }
}
