/*
 * Callback taking an Int index that it ignores; it always navigates to the main Account route.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens

internal class EmailScreenAccountNavigation(private val navController: NavHostController) : (Int) -> Unit {
    override fun invoke(index: Int) {
        navController.navigate(MainNavigationScreens.Account.route)
    }
}
