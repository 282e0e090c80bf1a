package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens

// Provides lambda for navigating to account screen for update success calls
class OtpScreenAccountNavigation(private val navController: NavHostController) : (Int) -> Unit {
    /**
     * value is ignored; Account is pushed while the OTP screen stays on the back stack.
     */
    override fun invoke(value: Int) {
        navController.navigate(MainNavigationScreens.Account.route)
    }
}
