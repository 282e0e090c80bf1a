/*
 * Back lambda that calls navigateUp on the given controller to leave the current destination.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavHostController

internal class MobileNumberScreenBackAction(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
