package com.quatavan.app

sealed class HomeNavigationScreens(val route: String) {
    object SubscriptionPlanScreen : Routes("SubscriptionPlanScreen")
    object ActivePackageScreen : Routes("ActivePackageScreen")
    object ActiveSubscriptionsScreen : Routes("ActiveSubscriptionsScreen")
    object WebBasedSubscriptionActivationScreen : Routes("WebBasedSubscriptionActivationScreen")
    object WebViewScreen : Routes("WebViewScreen")

    object SettingsScreen : Routes("Settings")

}
