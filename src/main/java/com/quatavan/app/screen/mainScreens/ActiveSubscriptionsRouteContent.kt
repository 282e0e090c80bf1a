/*
 * Supplies the composable body for the active subscriptions route, showing the packages queued in
 * the home view model.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quatavan.app.screen.mainScreens.home.ActiveSubscriptionsScreen
import com.quatavan.app.viewModel.HomeViewModel

// Content of the ActiveSubscriptionsScreen route: the queued packages the home view model loaded.
internal class ActiveSubscriptionsRouteContent(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // observeAsState starts from an empty list until the LiveData holds a value, then
        // recomposes the screen on each update; the scope and back stack entry are unused.
        val subscriptions = viewModel.packagesInQueue.observeAsState(emptyList())
        ActiveSubscriptionsScreen(navController, subscriptions.value)
    }
}
