package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavOptionsBuilder

import com.quatavan.app.HomeNavigationScreens

// Opens the web-based activation when the connection check succeeded: the plan screen leaves the back stack.
object WebPlanCheckOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route, InclusivePopUpBuilder)
    }
}
