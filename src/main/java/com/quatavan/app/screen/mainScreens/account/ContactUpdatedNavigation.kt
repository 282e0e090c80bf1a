package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.MainNavigationScreens

// Provides lambda for navigating to account screen, popping up to, and including, OTP screen
class ContactUpdatedNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Account.route) {
            // Popping the OTP screen and everything above it means back from Account cannot return
            // to an already used code.
            popUpTo(AccountNavigationScreens.UpdateAccountOtpVerificationScreen.route) {
                inclusive = true
            }
        }
    }
}
