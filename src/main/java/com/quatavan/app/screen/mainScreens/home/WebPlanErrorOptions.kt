package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavOptionsBuilder

import com.quatavan.app.HomeNavigationScreens

// Opens the web-based activation when the network info request failed: the plan screen leaves the back stack.
object WebPlanErrorOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route, InclusivePopUpBuilder)
    }
}
