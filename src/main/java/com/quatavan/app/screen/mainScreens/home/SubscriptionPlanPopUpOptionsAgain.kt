package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavOptionsBuilder
import com.quatavan.app.HomeNavigationScreens

/**
 * Same navigation options as [SubscriptionPlanPopUpOptions], used for a second navigation call.
 */
internal class SubscriptionPlanPopUpOptionsAgain : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route) { inclusive = true }
    }
}
