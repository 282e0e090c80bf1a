package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController
import com.quatavan.app.Routes

internal class EmailAddressSignupEmailAddressSignupClosure9x1x1x1x4x1(navController: NavHostController) : (Int) -> Unit {
    private val navController: NavHostController
    override fun invoke(it: Int) {
        navController.navigate(Routes.Login.route)
    }
    init {
        this.navController = navController
    }
}
