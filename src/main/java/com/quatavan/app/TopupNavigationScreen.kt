/*
 * Names the top-up payment destination as a Routes object carrying its route string.
 */
package com.quatavan.app

sealed class TopupNavigationScreen(val route: String){
    object PaymongoTopupScreen:Routes("PaymongoTopupScreen")
}
