/*
 * Callback that ignores its index argument and always navigates the given controller to the active
 * subscriptions route.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavHostController

import com.quatavan.app.HomeNavigationScreens

class ActiveSubscriptionsNavigation(private val navController: NavHostController) :
        (Int) -> Unit {
    override fun invoke(index: Int) {
        navController.navigate(HomeNavigationScreens.ActiveSubscriptionsScreen.route)
    }

}
