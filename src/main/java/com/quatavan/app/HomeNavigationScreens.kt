/*
 * Names the home-area destinations as Routes objects nested in HomeNavigationScreens.
 * QuatavanScreens then re-exposes a few existing route objects under other property names.
 */
package com.quatavan.app

sealed class HomeNavigationScreens(val route: String) {
    object SubscriptionPlanScreen : Routes("SubscriptionPlanScreen")
    object ActivePackageScreen : Routes("ActivePackageScreen")
    object ActiveSubscriptionsScreen : Routes("ActiveSubscriptionsScreen")
    object WebBasedSubscriptionActivationScreen : Routes("WebBasedSubscriptionActivationScreen")
    object WebViewScreen : Routes("WebViewScreen")

    /**
     * The route string is "Settings", which differs from the object's name.
     */
    object SettingsScreen : Routes("Settings")

}

// The routes ActiveSubscriptionsScreen names: they are HomeNavigationScreens' and MainNavigationScreens' ones.
object QuatavanScreens {
    /**
     * filterScreen and myHomeScreen both resolve to the same Home object, so either one navigates
     * to route "Home".
     */
    val filterScreen = MainNavigationScreens.Home
    val myHomeScreen = MainNavigationScreens.Home
    val activeSubscriptionScreen = HomeNavigationScreens.ActiveSubscriptionsScreen
}
