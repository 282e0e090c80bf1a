/*
 * Shows the plans of one package category as a scrollable list and runs the purchase flow for the
 * plan the user picks. Plan rows get the shared mutable states, such as name, cost, speed, id and
 * the purchase-dialog flag, which the confirmation dialog then reads. Confirming either queues the
 * purchase or hands off to a separate buy action. Results come back as PackageViewModel events and
 * are turned into success or error dialogs. A loading indicator covers the screen while the view
 * model reports loading.
 */
package com.quatavan.app.screen.mainScreens.home

import kotlin.jvm.internal.Ref
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageUIEvent
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState
import java.text.DecimalFormat

@Composable
fun SubscriptionPlanScreen(
    navController: NavHostController,
    planTitle: String?,
    planItems: List<PackageData>?,
    homeViewModel: HomeViewModel,
    viewModel: PackageViewModel = hiltViewModel()
) {
    val title: String = planTitle ?: ""
    // The initial value of true shows the indicator until the LiveData first emits.
    val loadingState = viewModel.isLoading().observeAsState(initial = true)
    val buyPackageAlertState = remember { mutableStateOf(false) }
    val errorAlertState = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }
    val packageName = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    val cost = remember { mutableStateOf("") }
    val downloadSpeed = remember { mutableStateOf(0) }
    val packageId = remember { mutableStateOf(0) }
    val onPanResetClicked = remember { mutableStateOf(false) }
    val network_status = remember { mutableStateOf("http://8.8.8.8") }

    val vm = userState.current
    val upgradeToPackage = viewModel.getUpgradedPackage.observeAsState()
    val ppoe = remember { mutableStateOf("") }
    val packagesByCategory = homeViewModel.packagesByCategory.observeAsState(initial = emptyMap())

    // Returns the plans of the category listed just before the current one
    fun previousCategoryPackages(): List<PackageData>? {
        // The result depends on the map's key order. With keys [A, B, C] and title B, A's list is
        // returned. Title A, or a title not among the keys, gives null.
        val keys = packagesByCategory.value.keys.toList()
        val index = keys.indexOf(title)
        if (index != -1 && index > 0) {
            val previousKey = keys[index - 1]
            val previousList = packagesByCategory.value[previousKey]
            previousList?.forEach { item ->
                item
            }
            return previousList
        }
        return null
    }

    // These logs run on every recomposition, not just once.
    Log.d("TITLE", title)
    Log.d("PLAN SCREEN",
        packagesByCategory.value.toString())

    Log.d("SUBS",
        previousCategoryPackages().toString())
    val successAlertDialogState = remember { mutableStateOf(false) }
    // Dismissing from outside is ignored, so only the Ok button closes this dialog, and it also
    // leaves the screen by navigating up.
    if (successAlertDialogState.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { navController.navigateUp() } ) {
                    Text(
                        text = "Ok",
                        color = Color.Gray, fontWeight = FontWeight.Bold
                    )
                }
            },
            title = { Text(text = alertTitle.value) },
            text = { Text(text = alertMessage.value) }
        )
    }
    // Because the key is constant, this effect starts once when the screen enters composition and
    // is not restarted on recomposition. A separate collector object is handed the same dialog and
    // id states.
    LaunchedEffect(key1 = 2) {
        viewModel.event.collect(SubscriptionPlanEventCollector(successAlertDialogState, alertMessage, packageName,
            errorAlertState, alertTitle, viewModel, packageId, vm, navController))
    }
    // This collector maps view-model events straight onto the dialog states declared above.
    LaunchedEffect(key1 = 1) {
        viewModel.event.collect { event ->
            when (event) {
                is PackageUIEvent.ShowSuccessMessage -> {
                    successAlertDialogState.value = true
                    alertMessage.value = event.message
                    // The checks run in order and the first substring match wins. For example, a
                    // name containing "365" gets the purchase title, and a name matching none of
                    // the checks gets the generic upgrade title.
                    if (packageName.value.contains("czjr")) {
                        alertTitle.value = "Georgia package successfully upgraded!"
                    } else if (packageName.value.contains("365")) {
                        alertTitle.value = "Package purchased successfully!"
                    } else if (packageName.value.contains("180")) {
                        alertTitle.value = "Package purchased successfully!"
                    } else {
                        alertTitle.value = "Package successfully upgraded!"
                    }
                }

                is PackageUIEvent.ShowErrorMessage -> {
                    errorAlertState.value = true
                    alertTitle.value = "Error Message"
                    alertMessage.value = event.message

                }

                is PackageUIEvent.PackageByPPOE -> {
                    // The id stored here is the one the later TransferPackage event sends. If
                    // TransferPackage arrives first, it sends whatever id was last set, which
                    // starts at 0.
                    viewModel.updatePackageEventIdle()
                    packageId.value = event.idd
                }

                is PackageUIEvent.TransferPackage -> {
                    viewModel.transferPackage(packageId.value.toString(), vm.sessionId)
                }

                is PackageUIEvent.PackageTransferred -> {
                    // Only this exact referral-credit message becomes an error dialog; any other
                    // transfer message is ignored here.
                    if (event.message.contains("Client has already taken a referral credit.")) {
                        alertTitle.value = "Error Message"
                        alertMessage.value = event.message
                        errorAlertState.value = true
                        viewModel.updatePackageEventIdle()
                    }
                }

                is PackageUIEvent.ShowPPPoESuccessDialog -> {
                    alertTitle.value = event.message
                    alertMessage.value = event.description
                    successAlertDialogState.value = true

                }

                else -> {}
            }
        }
    }

   cost.value.removeSuffix(".00")

    // This dialog is shown only after the rows have set the purchase flag.
    if (buyPackageAlertState.value) {
        AlertDialog(onDismissRequest = {

        }, confirmButton = {
            TextButton(
                onClick = {
                buyPackageAlertState.value = false
                // queue when a package is active, else activate (or the web-based activation)
                if (vm.hasActivePackage.value == true) viewModel.purchasePackage(vm.sessionId, "${packageId.value}")
                else SubscriptionPlanBuyAction(buyPackageAlertState, vm, navController, packageId, viewModel)()
            }) {
                Text(
                    text = "Yes",
                    color = Color.Gray, fontWeight = FontWeight.Bold
                )
            }
            TextButton(onClick = { buyPackageAlertState.value = false }) {
                Text(
                    text = "Cancel",
                    color = Color.Gray, fontWeight = FontWeight.Bold
                )
            }
        }, title = {
            Text(text = "Purchase ${packageName.value}")
        }, text = {
            if (packageName.value.contains("365") || packageName.value.contains("180")) {
                // The upgrade speed is dlMir divided by 1000 and minus 3. For example, a dlMir of
                // 50000 shows "50 Mbps" reduced to 47. The safe calls keep the text from throwing
                // when no upgrade package has been loaded. cost must parse as a float here, since
                // toFloat throws otherwise.
                Text(text = "This is eligible for FREE UPGRADE to ${upgradeToPackage.value?.name}\n\n${downloadSpeed.value} Mbps --> ${(upgradeToPackage.value?.dlMir)?.div(
                    1000
                )?.minus(3)} Mbps \n\nYour account will be charged with ${
                    formatCurrency(
                        cost.value.toFloat()
                    )
                } and it will be deducted from your available  balance.")
            } else {
                // A cost of "1500.00" is shown through formatCurrency as "1,500" after the
                // currency sign.
                Text(text = "Your account will be charged with ${formatCurrency(cost.value.toFloat())} and it will be deducted from your available  balance.")
            }
        })
    }

    // Unlike the success dialog, Ok here only hides the dialog and stays on the screen.
    if (errorAlertState.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { errorAlertState.value = false } ) {
                    Text(
                        text = "Ok",
                        color = Color.Gray, fontWeight = FontWeight.Bold
                    )
                }
            },
            title = { Text(text = alertTitle.value) },
            text = { Text(text = alertMessage.value) }
        )
    }
    Scaffold(
        topBar = {
            CustomTopAppBar(
                navController,
                title,
                true
            )
        }
    ) {paddingValues ->

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            LazyColumn {
                // The builder is created with the title wrapped in a reference and the mutable
                // states the purchase dialog reads. It is then invoked with the LazyColumn's list
                // scope to emit the rows.
                SubscriptionPlanItemsBuilder(
                    planItems,
                    Ref.ObjectRef<String>().apply { element = title },
                    packagesByCategory,
                    packageName,
                    viewModel,
                    cost,
                    downloadSpeed,
                    packageId,
                    buyPackageAlertState
                )(this)
            }
        }
    }
    // The indicator comes after the Scaffold so that it is drawn on top of the list.
    if (loadingState.value) {
        QuatavanActivityIndicator()
    }
}

fun formatCurrency(cost: Float): String {
    // The pattern groups thousands and keeps at most two fraction digits, dropping trailing zeros.
    // For example, 1234.5 gives "1,234.5" and 1500.0 gives "1,500". The result is prefixed with a
    // currency sign.
    val formatter = DecimalFormat("###,###.##")
    return "\u20B1${formatter.format(cost)}"
}
