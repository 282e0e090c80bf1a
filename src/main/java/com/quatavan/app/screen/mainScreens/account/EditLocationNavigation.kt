/*
 * Navigation callback that pushes the given route; Account uses it for the clickable location row.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.navigation.NavController

internal class EditLocationNavigation(private val navController: NavController, private val route: String) : () -> Unit {
    override fun invoke() { navController.navigate(route) }
}
