/*
 * Draws the Account tab from two LiveData streams of HomeViewModel, the user record and the wallet
 * transactions, and asks for a refresh of both for the current session on entry. Each row either
 * navigates to an edit route, opens a transaction's details through state stored on the view
 * model, or logs out. The smaller composables below lay out the labels, edit rows, transaction
 * cards and menu entries that the tab is built from.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.quatavan.app.AccountNavigationScreens
import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.userState

// The Account tab: the user's details with their edit entries, the recent wallet transactions, settings and log out.
@Composable
fun Account(navController: NavController, title: String, viewModel: HomeViewModel) {
    // Session holder; its sessionId drives the refresh, and logout clears it.
    val vm = userState.current
    // Null until the view model posts a user, so every field below falls back to an empty string.
    val user by viewModel.userResponseData.observeAsState()
    // Starts as an empty list, so the transactions section shows only its heading until data
    // arrives.
    val transactions by viewModel.walletTransactions.observeAsState(listOf())
    // The Unit key runs the refresh once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh(vm.sessionId) } // the details and transactions as they are now (after an update)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(title, color = quatavanNewRed, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = mont)
        // Both names default to empty and trim drops the stray space; for example, first name A
        // with a null last name shows "A".
        AccountInfoLabel("Name", "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim())
        // The numeric subscriber id is shown through toString, or blank when absent.
        AccountInfoLabel("Subscriber ID", user?.subscriberId?.toString() ?: "")
        // The email and mobile rows navigate to their edit routes only through the edit icon.
        AccountInfoLabelWithEditLogo("Email", user?.email ?: "",
            EditAccountInfoNavigation(navController, AccountNavigationScreens.UpdateEmailAddressScreen.route))
        AccountInfoLabelWithEditLogo("Mobile Number", user?.contactNumber ?: "",
            EditAccountInfoNavigation(navController, AccountNavigationScreens.UpdateMobileNumberScreen.route))
        // Location joins the non-null, non-empty parts in order; for example, location X, an empty
        // tower and unit 5 give "X, 5", and if all are missing the line is empty.
        AccountEditLogoItem("Location",
            listOfNotNull(user?.location, user?.towerName, user?.unitNumber).filter { it.isNotEmpty() }.joinToString(", "),
            EditLocationNavigation(navController, AccountNavigationScreens.UpdateLocationScreen.route))

        Divider(Modifier.padding(vertical = 8.dp))
        Text("Recent Transactions", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = mont)
        transactions.forEach { item ->
            AccountTransactionItem(item) {
                // Stores the action and item pair on the shared view model before navigating,
                // since the details route itself passes no argument.
                viewModel.selectedItem = Pair(item.action, item)
                navController.navigate(AccountNavigationScreens.RecentTransactionDetails.route)
            }
        }

        Divider(Modifier.padding(vertical = 8.dp))
        // Settings lives under the home navigation routes, not the account ones.
        AccountMenuItem("Settings", MenuItemNavigation(navController, HomeNavigationScreens.SettingsScreen.route))
        AccountMenuItem("Log out") {
            // Clears the local session holder first, then lets the view model handle the logout.
            vm.clear()
            viewModel.onLogout()
        }
    }
}

/**
 * Gray caption over a black value; used on its own and inside both edit rows.
 */
@Composable
fun AccountInfoLabel(label: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, color = Color.Gray, fontSize = 13.sp, fontFamily = mont)
        Text(value, color = Color.Black, fontSize = 16.sp, fontFamily = mont)
    }
}

/**
 * Only the icon button triggers onEdit; the text area is not clickable, and the icon's description
 * names the field.
 */
@Composable
fun AccountInfoLabelWithEditLogo(label: String, value: String, onEdit: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            AccountInfoLabel(label, value)
        }
        IconButton(onClick = onEdit) {
            Icon(Icons.Filled.Edit, contentDescription = "Edit $label")
        }
    }
}

/**
 * Unlike the row above, the whole row is clickable, and the icon has no handler of its own.
 */
@Composable
fun AccountEditLogoItem(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            AccountInfoLabel(label, value)
        }
        Icon(Icons.Filled.Edit, contentDescription = "Edit $label")
    }
}

/**
 * One transaction card: tapping the card runs onClick, while the Receipt link is wired to
 * ShowReceiptAction with the context.
 */
@Composable
fun AccountTransactionItem(item: WalletTransactionItem, onClick: () -> Unit) {
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick), elevation = 2.dp) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.action, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = mont)
                Text(item.timeStamp, color = Color.Gray, fontSize = 12.sp, fontFamily = mont)
            }
            Column(horizontalAlignment = Alignment.End) {
                // The amount is shown with the peso sign and the value's own toString, with no
                // number formatting.
                Text("₱${item.amount}", fontSize = 15.sp, fontFamily = mont)
                ClickableText(AnnotatedString("Receipt"), style = TextStyle(color = quatavanNewRed, fontSize = 12.sp),
                    onClick = ShowReceiptAction(context))
            }
        }
    }
}

/**
 * Padding is applied after clickable, so the whole 12dp band around the text is tappable.
 */
@Composable
fun AccountMenuItem(label: String, onClick: () -> Unit) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        fontSize = 16.sp, fontFamily = mont)
}
