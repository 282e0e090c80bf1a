/*
 * Navigates to the Home route when invoked, without passing options such as popping the back
 * stack.
 */
package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens

internal class TopupSuccessHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Home.route)
    }
}
