package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

// Provides lambda for navigating up
class UpdateAccountOtpVerificationScreenUpdateAccountOtpVerificationScreenClosure19x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
