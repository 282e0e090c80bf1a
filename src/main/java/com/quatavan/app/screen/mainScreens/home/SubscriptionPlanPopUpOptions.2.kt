package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavOptionsBuilder

import com.quatavan.app.HomeNavigationScreens

object SubscriptionPlanPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route, InclusivePopUpBuilder)
    }
}
