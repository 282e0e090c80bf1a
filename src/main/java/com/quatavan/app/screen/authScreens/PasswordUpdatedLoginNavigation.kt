/*
 * Callback that calls navigate with the login route and passes CreateNewPasswordInclusivePopUp as
 * the options builder for that call.
 */
package com.quatavan.app.screen.authScreens

import androidx.navigation.NavHostController

import com.quatavan.app.Routes

/**
 * navigate to the login screen
 */
internal class PasswordUpdatedLoginNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Routes.Login.route, CreateNewPasswordInclusivePopUp)
    }
}
