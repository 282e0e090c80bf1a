/*
 * Ignores the Int argument. Every call navigates to the login route and pushes it onto the back
 * stack.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController
import com.quatavan.app.Routes

internal class EmailAddressSignupSignInLinkAction(navController: NavHostController) : (Int) -> Unit {
    private val navController: NavHostController
    override fun invoke(it: Int) {
        navController.navigate(Routes.Login.route)
    }
    init {
        this.navController = navController
    }
}
