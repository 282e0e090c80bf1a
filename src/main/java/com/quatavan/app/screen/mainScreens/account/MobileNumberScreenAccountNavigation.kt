/*
 * Lambda that ignores its Int argument and navigates to the account route without popping earlier
 * back stack entries.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens

internal class MobileNumberScreenAccountNavigation(
    private val navController: NavHostController,
) : (Int) -> Unit {

    override fun invoke(frame: Int) {
        navController.navigate(MainNavigationScreens.Account.route)
    }
}
