/*
 * Acts as a click callback that activates a queued subscription. If the user already has an active
 * package, it asks the package view model to activate the item directly with the session's network
 * details. Otherwise it opens the web-based activation screen for that item.
 */
package com.quatavan.app.screen.mainScreens.home

import android.util.Log

import androidx.navigation.NavHostController

import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class ActivateQueuedPackageAction(
  private val vm: UserStateViewModel,
  private val packageViewModel: PackageViewModel,
  private val subscription: PackageQueueItemResponseData,
  private val navController: NavHostController
) : () -> Unit {
  override fun invoke() {
    // The !! throws if hasActivePackage holds null, so that value must be set before this runs.
    if (vm.hasActivePackage.value!!) {
      packageViewModel.queue_activate(
        subscription.id.toInt(),
        vm.sessionId,
        vm.hostMac,
        vm.ipAddress,
        vm.daxIp
      )
    } else {
      Log.d("INFO", "Get network info for: ${vm.accountId}")
      navController.navigate(
        HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route + "/${subscription.id}/queue"
      ) {
        // Inclusive pop also removes ActiveSubscriptionsScreen, so Back skips that list.
        popUpTo(HomeNavigationScreens.ActiveSubscriptionsScreen.route) {
          inclusive = true
        }
      }
    }
  }
}
