/*
 * Adapts the UpdateLocationScreen route to the navigation content signature. invoke ignores the
 * animation scope and back-stack entry, and passes only the stored navController, since this
 * screen takes no view model.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quatavan.app.screen.mainScreens.account.UpdateLocationScreen

// Content of the UpdateLocationScreen route.
internal class UpdateLocationRouteContent(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        UpdateLocationScreen(navController)
    }
}
