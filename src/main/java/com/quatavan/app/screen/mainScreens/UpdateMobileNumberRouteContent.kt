/*
 * Adapts the UpdateMobileNumberScreen route to the navigation content signature as a class
 * instance. invoke ignores the animation scope and back-stack entry, and renders the screen with
 * the stored navController and HomeViewModel.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quatavan.app.screen.mainScreens.account.UpdateMobileNumberScreen
import com.quatavan.app.viewModel.HomeViewModel

// Content of the UpdateMobileNumberScreen route.
internal class UpdateMobileNumberRouteContent(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        UpdateMobileNumberScreen(navController, viewModel)
    }
}
