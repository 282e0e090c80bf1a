package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController

/**
 * Pops the back stack; the received value is ignored.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x11x1(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.popBackStack()
    }
}
