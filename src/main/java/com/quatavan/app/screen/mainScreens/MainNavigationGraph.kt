/*
 * Registers the main area's destinations on a NavGraphBuilder when invoked, so an instance can be
 * passed wherever a graph-building function is expected. The same NavHostController, HomeViewModel
 * and PaymongoViewModel are handed to the screens that take them, so state held in those view
 * models, such as selectedPlan, is shared across destinations. Some routes call a screen directly;
 * others create a route-content object and invoke it with the lambda's receiver and back-stack
 * entry. Only the web-based activation route declares arguments.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.TopupNavigationScreen
import com.quatavan.app.screen.mainScreens.account.Account
import com.quatavan.app.screen.mainScreens.account.RecentTransactionDetails
import com.quatavan.app.screen.mainScreens.home.Home
import com.quatavan.app.screen.mainScreens.home.SubscriptionPlanScreen
import com.quatavan.app.screen.mainScreens.plans.Plan
import com.quatavan.app.screen.mainScreens.topup.PaymongoTopupScreen
import com.quatavan.app.screen.mainScreens.transfer.Transfer
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PaymongoViewModel
import com.quatavan.app.viewModel.userState

// Builds the navigation graph hosted by the main screen.
internal class MainNavigationGraph(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel,
    private val paymongoViewModel: PaymongoViewModel
) : (NavGraphBuilder)->Unit {



    /**
     * Runs when the graph is built: composable() only registers each destination here, and its
     * content lambda runs later, when that route is shown.
     */
    override operator fun invoke(navHost: NavGraphBuilder) {
        navHost.apply {
            // The content object is created inside the lambda and then invoked with the lambda's
            // receiver (this) and the back-stack entry (it).
            composable(
                route = HomeNavigationScreens.WebViewScreen.route,
                content = { WebViewRouteContent(navController, viewModel)(this, it) }
            )
            composable(route = MainNavigationScreens.Home.route) {
                // The session id comes from the user state current at the point where Home
                // composes, not from this class's fields.
                val vm = userState.current
                // Keyed on sessionId: Compose restarts the refresh if the session id changes while
                // Home stays composed, and does not rerun it on recomposition alone.
                LaunchedEffect(vm.sessionId) { viewModel.refresh(vm.sessionId) } // once on entering Home: a post on each recomposition, its exit too, reloaded the queue under the next screen
                Home(navController, "Home", viewModel)
            }
            composable(route = MainNavigationScreens.Transfer.route) {
                Transfer(navController, viewModel)
            }
            composable(route = MainNavigationScreens.Plan.route) {
                Plan(navController, "Plan",viewModel)
            }

            composable(route = MainNavigationScreens.Topup.route) {
                // Topup and PaymongoTopupScreen receive the same PaymongoViewModel instance, so
                // payment state set on one is visible on the other.
                Topup(navController, paymongoViewModel, viewModel)
            }

            composable(route = TopupNavigationScreen.PaymongoTopupScreen.route) {
                PaymongoTopupScreen(navController, paymongoViewModel, viewModel)
            }


            composable(route = MainNavigationScreens.Account.route) {
                Account(navController, "Account", viewModel)
            }
            composable(route = AccountNavigationScreens.RecentTransactionDetails.route) {
                RecentTransactionDetails(navController, viewModel)
            }
            composable(route = HomeNavigationScreens.SubscriptionPlanScreen.route) {
                // selectedPlan is a pair read when this destination composes; if it is null, the
                // safe calls pass null for both arguments.
                SubscriptionPlanScreen(navController, viewModel.selectedPlan?.first, viewModel.selectedPlan?.second, viewModel)
            }
            composable(route = HomeNavigationScreens.ActivePackageScreen.route) {
                // This destination passes no controller or view model to its screen.
                ActivePackageScreen()
            }
            composable(
                route = HomeNavigationScreens.ActiveSubscriptionsScreen.route,
                content = { ActiveSubscriptionsRouteContent(navController, viewModel)(this, it) }
            )
            composable(
                route = HomeNavigationScreens.SettingsScreen.route,
                content = { SettingsRouteContent(navController, viewModel)(this, it) }
            )
            // A navigation call must append both segments after the base route, as base + "/" +
            // packageId + "/" + source. A path with either segment missing does not match this
            // pattern. The argument names here must match the placeholders in the route string.
            composable(
                route = "${HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route}/{packageId}/{source}",
                arguments = listOf(
                    navArgument("packageId", PackageIdArgument),
                    navArgument("source", ActivationSourceArgument),
                ),
                content = { WebBasedActivationRouteContent(navController, viewModel)(this, it) }
            )
            composable(
                route = AccountNavigationScreens.UpdateMobileNumberScreen.route,
                content = { UpdateMobileNumberRouteContent(navController, viewModel)(this, it) }
            )
            composable(
                route = AccountNavigationScreens.UpdateAccountOtpVerificationScreen.route,
                content = { UpdateAccountOtpVerificationRouteContent(navController, viewModel)(this, it) }
            )
            composable(
                route = AccountNavigationScreens.UpdateEmailAddressScreen.route,
                content = { UpdateEmailAddressRouteContent(navController, viewModel)(this, it) }
            )
            composable(
                route = AccountNavigationScreens.UpdateLocationScreen.route,
                content = { UpdateLocationRouteContent(navController)(this, it) }
            )
        }

    }
}
