/*
 * Lambda that ignores its Int argument and navigates to the home route, pushing it onto the
 * current back stack.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavController
import com.quatavan.app.MainNavigationScreens

internal class TransactionHomeNavigation(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(value: Int) {
        navController.navigate(MainNavigationScreens.Home.route)
    }

}
