/*
 * Link click handler that ignores its Int argument and navigates to the login route without
 * popping the back stack.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes

internal class OTPVerificationSignInLinkAction(private val navController: NavHostController) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        navController.navigate(Routes.Login.route)
    }
}
