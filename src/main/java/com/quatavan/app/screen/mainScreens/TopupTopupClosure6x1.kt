package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens

internal class TopupTopupClosure6x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavigationScreens.Home.route)
    }
}
