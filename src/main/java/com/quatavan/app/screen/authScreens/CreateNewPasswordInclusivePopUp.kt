package com.quatavan.app.screen.authScreens

import androidx.navigation.NavOptionsBuilder

import com.quatavan.app.Routes

/**
 * Pops the back stack up to and including the create new password screen
 */
internal object CreateNewPasswordInclusivePopUp : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Inclusive pop removes the create-new-password entry as well, so back from the new
        // destination skips it.
        builder.popUpTo(Routes.CreateNewPassword.route) {
            inclusive = true
        }
    }
}
