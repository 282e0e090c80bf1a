/*
 * Keeps the card's fields in local remembered states and fills them from HomeViewModel's event
 * flow through three collectors, each in its own LaunchedEffect. A fourth effect collects
 * PackageViewModel's events, given the user view model, the navigation controller and the shared
 * packageId. activePackage and packagesInQueue come straight from the view model's LiveData. The
 * re-activate dialog is driven by the reactivatePackage flag: the card's button sets it, and the
 * dialog's actions receive it.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState

// The home dashboard's card: name, subscriber ID, wallet balance, active package, queued packages and the
// connection check (re-activating the connection).
@Composable
fun WalletCard(viewModel: HomeViewModel, navController: NavHostController) {
    val vm = userState.current
    // hiltViewModel scopes this to the nearest ViewModelStoreOwner, the back-stack entry when
    // shown inside a NavHost, so it survives recomposition.
    val packageViewModel: PackageViewModel = hiltViewModel()
    // The states start at placeholders (empty name, ID 0, balance "0.00", no package) until the
    // collectors write into them. remember keeps them across recomposition, but they reset when
    // the card leaves composition.
    val firstName = remember { mutableStateOf("") }
    val subscriberId = remember { mutableStateOf(0) }
    val walletLoad = remember { mutableStateOf("0.00") }
    val hasActivePackage = remember { mutableStateOf(false) }
    val packageId = remember { mutableStateOf(0) }
    val reactivatePackage = remember { mutableStateOf(false) }
    val activePackage by viewModel.activePackage.observeAsState()
    val packagesInQueue by viewModel.packagesInQueue.observeAsState(emptyList())

    // Constant keys: each collector starts once when the card enters composition and is cancelled
    // when it leaves. Each of the first three effects collects the same flow on its own.
    LaunchedEffect(1) { viewModel.event.collect(WalletInfoCollector(firstName, subscriberId)) }
    LaunchedEffect(2) { viewModel.event.collect(WalletBalanceCollector(walletLoad)) }
    LaunchedEffect(3) {
        // packageId is also handed to the fourth effect's collector, so the two effects exchange
        // the id through this one state.
        viewModel.event.collect(WalletConnectionStatusCollector(hasActivePackage, vm, packageId, packageViewModel))
    }
    LaunchedEffect(4) { packageViewModel.event.collect(InternetCheckCollector(vm, navController, packageId)) }

    // The dialog exists only while the flag is true. Dismissing it and the cancel button both use
    // a CloseReactivateAction built with the flag. The confirm action gets the flag, the user view
    // model and packageViewModel.
    if (reactivatePackage.value) {
        AlertDialog(
            onDismissRequest = CloseReactivateAction(reactivatePackage),
            confirmButton = {
                TextButton(onClick = ReactivateAction(reactivatePackage, vm, packageViewModel)) {
                    ComposableSingletonsWalletCardKt.lambda_3(this)
                }
            },
            dismissButton = {
                TextButton(onClick = CloseReactivateAction(reactivatePackage)) {
                    ComposableSingletonsWalletCardKt.lambda_2(this)
                }
            },
            title = ComposableSingletonsWalletCardKt.lambda_4,
            text = ComposableSingletonsWalletCardKt.lambda_5,
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(15.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Hi, ${firstName.value}", fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = mont)
            Text(text = "Subscriber ID: ${subscriberId.value}", fontSize = 14.sp, fontFamily = mont)
            Text(text = "Wallet Balance", fontSize = 14.sp, fontFamily = mont)
            // A balance that doesn't parse, such as "" or "N/A", falls back to 0f instead of
            // failing; the default "0.00" parses to 0.0.
            Text(text = formatCurrency(walletLoad.value.toFloatOrNull() ?: 0f), fontSize = 25.sp,
                fontWeight = FontWeight.Bold, color = buttonColorRed, fontFamily = mont)
            // The flag comes from the connection collector and the name from the activePackage
            // LiveData, so the two can update at different times.
            Text(
                text = if (hasActivePackage.value) "Active Package: ${activePackage?.prepaid?.packageName}"
                       else "No active package",
                fontSize = 14.sp, fontFamily = mont, color = vm.activeConnectionTextColor,
                modifier = Modifier.clickable(onClick = EmptyConnectionStatusAction)
            )
            Row {
                // Only raises the flag; reactivation waits for the dialog's confirm.
                TextButton(onClick = { reactivatePackage.value = true }) {
                    Text("Re-activate connection")
                }
                // The navigation is built with the controller and invoked with the queue size,
                // which is 0 for an empty queue.
                TextButton(onClick = { ActiveSubscriptionsNavigation(navController)(packagesInQueue.size) }) {
                    Text("Queued subscriptions (${packagesInQueue.size})")
                }
            }
            Button(
                onClick = EmptyRecommendationAction,
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed),
                content = ComposableSingletonsWalletCardKt.lambda_1
            )
        }
    }
}
