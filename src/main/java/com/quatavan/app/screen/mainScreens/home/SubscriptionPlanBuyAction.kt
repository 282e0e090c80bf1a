/*
 * Buy confirmation callback that closes the alert and then picks how to activate the selected
 * package. With no known IP address it opens web-based activation, tagged plan and using
 * SubscriptionPlanPopUpOptions. Otherwise it activates directly through the package view model
 * with the session, MAC, IP and dax values held on user state.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

class SubscriptionPlanBuyAction(
    private val showBuyAlert: MutableState<Boolean>,
    private val vm: UserStateViewModel,
    private val navController: NavHostController,
    private val packageId: MutableState<Int>,
    private val viewModel: PackageViewModel
) : () -> Unit {
    override fun invoke() {
        showBuyAlert.value = false
        // Null and empty both count as no address; an active package error resets the address to
        // empty.
        if (vm.ipAddress.isNullOrEmpty()) {
            navController.navigate(
                HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route + "/${packageId.value}/plan",
                SubscriptionPlanPopUpOptions
            )
        } else {
            viewModel.activate(
                packageId.value,
                vm.sessionId,
                vm.hostMac,
                vm.ipAddress,
                vm.daxIp
            )
        }
    }
}
