/*
 * Callback that, when invoked, sends the held navigation controller to the home screen's route
 * from MainNavigationScreens.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens

internal class ActiveSubscriptionsScreenActiveSubscriptionsScreenClosure2x1(
  private val navController: NavHostController
) : () -> Unit {
  override fun invoke() {
    navController.navigate(MainNavigationScreens.Home.route)
  }
}
