/*
 * Builds navigation options that pop the back stack up to the SubscriptionPlan screen's route. The
 * class sets inclusive directly in a lambda, while the object passes InclusivePopUpBuilder.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.NavOptionsBuilder
import com.quatavan.app.HomeNavigationScreens

/**
 * Pops the SubscriptionPlan screen, inclusive, from the navigation back stack.
 */
internal class SubscriptionPlanPopUpOptionsClass : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Setting inclusive to true also removes the SubscriptionPlan entry itself.
        navigate.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route) { inclusive = true }
    }
}

object SubscriptionPlanPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(HomeNavigationScreens.SubscriptionPlanScreen.route, InclusivePopUpBuilder)
    }
}
