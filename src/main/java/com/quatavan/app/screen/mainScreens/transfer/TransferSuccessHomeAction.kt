package com.quatavan.app.screen.mainScreens.transfer

import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens

/** Lambda that navigates to the Home screen, clearing the Transfer screen from the back stack. */
internal class TransferSuccessHomeAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // popUpTo with inclusive = true removes Transfer itself, so Back from Home does not return
        // to the finished form.
        navController.navigate(MainNavigationScreens.Home.route) {
            popUpTo(MainNavigationScreens.Transfer.route) { inclusive = true }
        }
    }
}
