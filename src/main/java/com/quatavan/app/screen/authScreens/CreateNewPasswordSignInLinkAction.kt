/*
 * Navigation callback that opens the login route; its Int argument is ignored, so every call does
 * the same thing.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes

internal class CreateNewPasswordSignInLinkAction(private val navController: NavHostController) : (Int) -> Unit {
    override fun invoke(value: Int) {
        navController.navigate(Routes.Login.route)
    }

}
