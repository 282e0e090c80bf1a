/*
 * Callback that marks the active connection as activated, selects the Home tab and pops navigation
 * back to the Home destination.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class ActivationErrorHomeAction(
    private val vm: UserStateViewModel,
    private val viewModel: HomeViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        vm.isActiveConnectionActivated = true
        viewModel.tabSelected.postValue(MainNavigationScreens.Home.route)
        // With inclusive set to false, Home stays on the back stack and only the screens above it
        // are removed.
        navController.popBackStack(MainNavigationScreens.Home.route, false)
    }
}
