/*
 * Callable that navigates the held controller to the Home route on each call, usable as a plain ()
 * -> Unit handler.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens

/**
 * Navigates back to the Home screen.
 */
internal class NavigateHomeAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Home.route)
    }
}
