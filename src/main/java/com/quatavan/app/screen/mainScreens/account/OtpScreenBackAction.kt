/*
 * Back handler that leaves the current destination with navigateUp; the controller is the only
 * state it holds.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

// Provides lambda for navigating up
class OtpScreenBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
