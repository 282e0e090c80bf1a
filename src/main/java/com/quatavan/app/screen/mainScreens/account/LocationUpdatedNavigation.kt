/*
 * Moves to the account route and pops entries up to and including the update-location screen, so
 * Back from the account screen skips that screen.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.MainNavigationScreens

internal class LocationUpdatedNavigation(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = MainNavigationScreens.Account.route,
        ) {
            // Drop the location screen from the back stack
            popUpTo(AccountNavigationScreens.UpdateLocationScreen.route) {
                // Without inclusive, the update-location screen itself would stay on the back
                // stack under the account screen.
                inclusive = true
            }
        }
    }
}
