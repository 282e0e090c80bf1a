/*
 * Adapts the web-based subscription activation route, reading its two path arguments from the
 * back-stack entry and passing them on with the stored navController and HomeViewModel.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quatavan.app.screen.mainScreens.home.WebBasedSubscriptionActivationScreen
import com.quatavan.app.viewModel.HomeViewModel

// Content of the WebBasedSubscriptionActivationScreen/{packageId}/{source} route.
internal class WebBasedActivationRouteContent(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no arguments bundle, packageId is null and source becomes an empty string; a bundle
        // lacking the packageId key yields 0, as Bundle.getInt does.
        WebBasedSubscriptionActivationScreen(
            navController,
            viewModel,
            entry.arguments?.getInt("packageId"),
            entry.arguments?.getString("source") ?: ""
        )
    }
}
