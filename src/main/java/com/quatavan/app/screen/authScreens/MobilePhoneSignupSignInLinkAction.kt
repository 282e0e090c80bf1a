/*
 * Click handler that takes an index but ignores it, always navigating to the login route.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes

internal class MobilePhoneSignupSignInLinkAction(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        navController.navigate(Routes.Login.route)
    }
}
