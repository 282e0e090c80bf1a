/*
 * Click action for the sign-in link that navigates to the login route; its Int argument is
 * ignored.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController
import com.quatavan.app.Routes

class SignUpSignInLinkAction(private val navController: NavHostController) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        navController.navigate(Routes.Login.route)
    }
}
