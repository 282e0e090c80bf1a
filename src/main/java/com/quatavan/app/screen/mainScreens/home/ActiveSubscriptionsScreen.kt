/*
 * Shows a list of queued subscription packages as cards, each with a button that starts activating
 * that package. ActiveSubscriptionsScreen gets one PackageViewModel and passes it to every
 * Subscription row, so all rows share the same loading state and the same event stream. Each row
 * collects that stream in two coroutines and turns success or failure events into an alert whose
 * OK button navigates home. An activity indicator is drawn over the scaffold while the view model
 * reports loading.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.mutableStateOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.QuatavanScreens
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.ActiveSubscriptionsViewModel
import com.quatavan.app.viewModel.PackageUIEvent
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun ActiveSubscriptionsScreen(navController: NavHostController, subscriptions: List<PackageQueueItemResponseData>) {

    // Obtained once here and passed down, so every row works with this single instance rather than
    // resolving its own.
    val packageViewModel: PackageViewModel = hiltViewModel()
    var showIndicator = remember {
        mutableStateOf(false)
    }
    // The initial value false means the indicator stays hidden until the LiveData emits its first
    // value.
    val isLoadingState = packageViewModel.isLoading().observeAsState(false)
    val showErrorAlert = remember { mutableStateOf(false) }
    var alertTitle = remember { mutableStateOf("") }
    var alertMessage = remember { mutableStateOf("") }
    val userState = userState.current
    val showNavigateAlert = remember { mutableStateOf(false) }

    // OK goes to the filter screen and pops back to home. Because inclusive is false, home stays
    // on the stack, so pressing back from the filter screen lands on home.
    if (showNavigateAlert.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        navController.navigate(QuatavanScreens.filterScreen.route) {
                            popUpTo(QuatavanScreens.myHomeScreen.route) {
                                inclusive = false
                            }
                        }
                    },
                    content = { Text("OK") }
                )
            },
            title = { Text("Success!") },
            text = { Text("Please navigate to the Filter screen to view your daily delivery.") }
        )
    }

    // Alert to show error or success messages

    if (showErrorAlert.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        showErrorAlert.value = false
                    },
                    content = { Text("OK") }
                )
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }


    Scaffold(
        topBar = {
            CustomTopAppBar(navController, "Active Subscriptions", true)
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart

        ) {
            LazyColumn {
                // Keying rows by the id string keeps each row's remembered alert state and running
                // effects attached to the same subscription when the list changes order.
                // LazyColumn throws if two items share a key, so ids must be unique.
                items(subscriptions, key = { it.id.toString() }) { subscription ->
                    Subscription(navController, subscription, packageViewModel)
                }
            }
        }
    }

    // Placed after the Scaffold so the indicator is drawn on top of the list whenever either flag
    // is true.
    if (showIndicator.value || isLoadingState.value) {
        QuatavanActivityIndicator()
    }
}

@Composable
fun Subscription(
    navController: NavHostController,
    subscription: PackageQueueItemResponseData,
    packageViewModel: PackageViewModel,
    viewModel: ActiveSubscriptionsViewModel = hiltViewModel()
) {

    val vm = userState.current
    val showAlert = remember { mutableStateOf(false) }
    var alertTitle = remember {
        mutableStateOf("")
    }
    var alertMessage = remember {
        mutableStateOf("")
    }
    // Unlike the screen's initial value of false, this starts as true, so the Activate button
    // stays disabled until the LiveData delivers its first value.
    val isLoadingState = packageViewModel.isLoading().observeAsState(true)
    val activating = remember { mutableStateOf(false) } // this row's Activate was tapped: the shared events are its own

    if (showAlert.value) {

        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        navController.navigate(QuatavanScreens.myHomeScreen.route) {
                            // Because inclusive is true, the active-subscriptions screen itself is
                            // removed from the back stack, so pressing back from home does not
                            // return to this list.
                            popUpTo(QuatavanScreens.activeSubscriptionScreen.route) {
                                inclusive = true
                            }
                        }
                    },
                    content = { Text("OK") }
                )
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }


    // The constant key means the effect starts once when the row enters composition and is
    // cancelled when the row leaves. The collector is given this row's alert states, its
    // subscription and its activating flag.
    LaunchedEffect(key1 = 1) {
        packageViewModel.event.collect(QueueActivationResultCollector(showAlert, alertTitle, alertMessage, subscription, activating))
    }

    // Show the outcome of package actions as an alert
    LaunchedEffect(key1 = 2) {
        // Runs alongside the first collector on the same shared stream, and every visible row runs
        // its own copy. The title and message are set before showAlert, so the dialog's first
        // frame already shows the new text.
        packageViewModel.event.collect { it2 ->
            if (it2 is PackageUIEvent.success) {
                alertTitle.value = "Success!"
                alertMessage.value = "Please login again to see your daily delivery."
                showAlert.value = true
            } else if (it2 is PackageUIEvent.failed) {
                alertTitle.value = "Failed"
                alertMessage.value = "Something went wrong! Please try again later."
                showAlert.value = true
            }
        }
    }

    // The height is fixed at 80 dp, and the click handler is empty, so tapping the card gives
    // touch feedback but does nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
            .clickable(onClick = {}),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight with fill = false lets a long package name shrink into the space left
            // beside the 100 dp button box, while a short name keeps its natural width.
            Text(
                text = subscription.packageName,
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f, fill = false),
                fontSize = 14.sp,
                style = TextStyle(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = mont
                )
            )
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // Marks this row as the one activating before it invokes the action, so the flag
                // is already set when the resulting events arrive. The button is disabled while
                // the shared view model reports loading, which disables the buttons in all rows at
                // once.
                Button(
                    onClick = { activating.value = true; ActivateQueuedPackageAction(vm, packageViewModel, subscription, navController)() },
                    enabled = isLoadingState.value.not(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed),
                    contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    content = ComposableSingletonsActiveSubscriptionsScreenKt.lambda_6
                )
            }
        }
    }
}
