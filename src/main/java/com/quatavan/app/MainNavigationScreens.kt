/*
 * Lists the top-level app sections as Routes objects; Transfer's route string contains spaces.
 */
package com.quatavan.app

sealed class MainNavigationScreens(val route: String){
    object Home : Routes("Home")
    object Transfer : Routes("Transfer Wallet Load")
    object Topup : Routes("Topup")
    object Account : Routes("Account")
    object Plan : Routes("Plan")

}
