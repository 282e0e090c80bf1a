package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes

/**
 * navigate to the login screen
 */
internal class CreateNewPasswordCreateNewPasswordClosure2x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Routes.Login.route, CreateNewPasswordCreateNewPasswordClosure5x1x1)
    }
}
