/*
 * Turns package UI events into Compose state changes, follow-up view-model calls and navigation.
 * Success and error events raise a dialog flag and fill the shared title and message states. A
 * device lookup result either starts activation or opens the web activation route, and a failed
 * connection check starts that lookup. The package id and name states are read when each event
 * arrives, so they must already hold the selected package.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.viewModel.PackageUIEvent
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds state objects owned by the caller, so each write to their value recomposes whatever reads
 * them.
 */
class SubscriptionPlanEventCollector(
    private val showSuccessDialog: MutableState<Boolean>,
    private val alertMessage: MutableState<String>,
    private val packageName: MutableState<String>,
    private val showErrorAlert: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val viewModel: PackageViewModel,
    private val packageId: MutableState<Int>,
    private val vm: UserStateViewModel,
    private val navController: NavHostController
) : FlowCollector<PackageUIEvent> {
    override suspend fun emit(value: PackageUIEvent) {
        // Events without a branch fall through to the empty else and change nothing.
        when (value) {
            is PackageUIEvent.ActivatePackageSuccess -> {
                showSuccessDialog.value = true
                alertTitle.value = "Package purchased successfully!"
                // The package name is read when the event arrives, not when the purchase began.
                alertMessage.value = "You now have an active subscription to ${packageName.value}."
            }

            is PackageUIEvent.ActivatePackageError -> {
                showErrorAlert.value = true
                alertTitle.value = "Error!"
                // The error text is shown exactly as the event carries it.
                alertMessage.value = value.errorMessage
            }

            is PackageUIEvent.QueueRequestSuccess -> {
                showSuccessDialog.value = true
                alertTitle.value = "Package purchased successfully!"
                alertMessage.value = "Your package has been queued and will be activated shortly."
            }

            is PackageUIEvent.QueueRequestFailed -> {
                showErrorAlert.value = true
                alertTitle.value = "Error!"
                alertMessage.value = value.errorMessage
            }

            is PackageUIEvent.Get_Ip_Mac_Dax_Success -> {
                // Activation combines the event's mac, ip and dax values with the current package
                // id and the user's session id.
                viewModel.activate(
                    packageId.value,
                    vm.sessionId,
                    value.mac,
                    value.ip,
                    value.daxIp
                )
            }

            is PackageUIEvent.Get_Ip_Mac_Dax_Error -> {
                // With package id 7 the route ends in "/7/plan"; this branch and the check-success
                // branch build the same route and differ only in navigation options.
                navController.navigate(
                    HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route + "/${packageId.value}/plan",
                    WebPlanErrorOptions
                )
            }

            is PackageUIEvent.Get_Upgraded_Package_Success -> {
                viewModel.upgraded_package(packageName.value)
            }

            is PackageUIEvent.ConnectionToQuatavanCheckSuccess -> {
                navController.navigate(
                    HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route + "/${packageId.value}/plan",
                    WebPlanCheckOptions
                )
            }

            is PackageUIEvent.ConnectionToQuatavanCheckFailed -> {
                // The account id is passed to the lookup as text.
                viewModel.get_ip_mac_dax(vm.accountId.toString())
            }

            else -> {}
        }
    }
}
