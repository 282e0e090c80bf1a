/*
 * Callable that navigates to the top-up route and then clears the payment error flag; it works as
 * a plain click handler.
 */
package com.quatavan.app.screen.mainScreens.topup

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens

internal class NavigateToTopup(
    private val navController: NavHostController,
    private val paymentError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Topup.route)
        // Cleared after the navigate call so anything observing this state sees no error once
        // top-up is requested.
        paymentError.value = false
    }
}
