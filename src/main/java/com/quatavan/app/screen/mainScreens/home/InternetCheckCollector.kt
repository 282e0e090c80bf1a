/*
 * Reacts to internet-check results from a package event flow by updating the shared user state. A
 * successful check marks the connection as activated and colors its text red. A failed check opens
 * web-based activation for the current package id. Other events are ignored.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.viewModel.PackageUIEvent
import com.quatavan.app.viewModel.UserStateViewModel

import kotlinx.coroutines.flow.FlowCollector

class InternetCheckCollector(
    private val vm: UserStateViewModel,
    private val navController: NavHostController,
    private val packageId: MutableState<Int>
) : FlowCollector<PackageUIEvent> {
    override suspend fun emit(value: PackageUIEvent) {
        when (value) {
            is PackageUIEvent.InternetCheckSuccess -> {
                vm.isActiveConnectionActivated = true
                vm.activeConnectionTextColor = buttonColorRed
            }

            is PackageUIEvent.InternetCheckFailed -> {
                // The flag is set before navigating, so repeated failures navigate only once until
                // something such as ReactivateAction clears it again.
                if (!vm.isActiveConnectionActivated) {
                    vm.isActiveConnectionActivated = true
                    // The package id is read when the event arrives, so with id 7 the route ends
                    // in 7/home.
                    navController.navigate(
                        HomeNavigationScreens.WebBasedSubscriptionActivationScreen.route + "/${packageId.value}/home"
                    )
                }
            }

            else -> {}
        }
    }
}
