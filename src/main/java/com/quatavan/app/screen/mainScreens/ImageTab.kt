/*
 * Defines the bottom bar's tabs, each pairing a navigation route with its label and icon, and
 * draws that icon with the theme's red tint.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.ui.theme.buttonColorRed

// The bottom bar's tabs, in the bar's order (HomeViewModel.selectedPage starts at 2 = Home).
enum class ImageTab(val routes: String, val title: String, private val image: ImageVector) {
    /**
     * Entry order fixes the ordinals, so moving entries changes which tab each stored index
     * selects.
     */
    Transfer(MainNavigationScreens.Transfer.route, "Transfer", Icons.Filled.SwapHoriz),
    Topup(MainNavigationScreens.Topup.route, "Topup", Icons.Filled.AccountBalanceWallet),
    Home(MainNavigationScreens.Home.route, "Home", Icons.Filled.Home),
    Account(MainNavigationScreens.Account.route, "Account", Icons.Filled.Person);

    /**
     * The title doubles as the icon's content description, so it is also what screen readers
     * announce.
     */
    @Composable
    fun ImagesVector() {
        Icon(imageVector = image, contentDescription = title, tint = buttonColorRed)
    }
}
