/*
 * Renders the home tab as a swipe-to-refresh, vertically scrolling column holding the wallet card
 * and the subscription plan section, driven by HomeViewModel and PackageViewModel state observed
 * through Compose. On entry it reads the current Wi-Fi IP and MAC into remembered state and starts
 * collecting the view model's events with a collector built from the current userState. Errors
 * appear as an alert dialog, and a loading indicator shows while either view model loads or a
 * refresh runs.
 */
package com.quatavan.app.screen.mainScreens.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.quatavan.app.component.QuatavanLoading
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun Home(
    navController: NavHostController, tabName: String, viewModel: HomeViewModel
) {
    val context = LocalContext.current
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner; only its
    // loading flag is read here, combined with the home loading flag at the bottom.
    val packageViewModel: PackageViewModel = hiltViewModel()
    val packageLoading by packageViewModel.isLoading().observeAsState(false)
    val loading by viewModel.isLoading().observeAsState(false)
    val error by viewModel.hasError.observeAsState(false)
    val toast = viewModel.toast
    val vm = userState.current
    val userResponse = viewModel.userResponseData.observeAsState()
    
    val wifiIp = remember { mutableStateOf("") }
    val wifiMac = remember { mutableStateOf("") }
    
    // Keyed on context, so the Wi-Fi read runs once per context rather than on every
    // recomposition; the empty onDispose means there is nothing to release.
    DisposableEffect(context) {
        getWifiInfo(context, wifiIp, wifiMac)
        onDispose { }
    }
    
    // The constant key starts collection once when Home enters composition and cancels it when
    // Home leaves, without restarting on recomposition.
    LaunchedEffect(1) {
        viewModel.event.collect(UserInfoCollector(vm))
    }
    
    if (error) {
        // The dialog text dereferences toast with !!, so toast must hold a value whenever hasError
        // becomes true or composition throws.
        AlertDialog(
            onDismissRequest = EmptyHomeErrorDismissAction,
            confirmButton = {
                TextButton(onClick = ClearHomeErrorAction(viewModel), content = ComposableSingletonsHomeKt.lambda_1)
            },
            title = ComposableSingletonsHomeKt.lambda_2,
            text = { Text(text = toast.value!!) },
        )
    }
    
    
    val isRefreshing by viewModel.isRefreshing.collectAsState(false)
    val swipeState =
        rememberSwipeRefreshState(isRefreshing = isRefreshing)
    // The active package is reset before sessionId is posted; postValue delivers the new value to
    // observers asynchronously on the main thread.
    SwipeRefresh(state = swipeState, onRefresh = {
        viewModel.resetActivePackage()
        viewModel.sessionId.postValue(vm.sessionId)
    }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp, 0.dp, 64.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // ---------------------------------------------
                    // PUT YOUR WALLET BELOW
                    // ---------------------------------------------
                    WalletCard(viewModel, navController)
                    SubscriptionPlanSection(navController, viewModel)
                }
            }
        }
    }
    // Shown when either view model reports loading, or otherwise while a swipe refresh is in
    // progress.
    if (loading || packageLoading)
        QuatavanLoading()
    else if (isRefreshing)
        QuatavanLoading()
    
    
}


@SuppressLint("MissingPermission", "HardwareIds")
private fun getWifiInfo(
    context: Context, wifiIp: MutableState<String>, wifiMac: MutableState<String>
) {
    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // If connectionInfo is null, both states keep their initial empty strings.
    val wifiInfo: WifiInfo? = wifiManager.connectionInfo
    if (wifiInfo != null) {
        val ip = Formatter.formatIpAddress(wifiInfo.ipAddress)
        wifiIp.value = ip
        
        wifiMac.value = wifiInfo.macAddress
        
        // Result is not used; the MAC address is read regardless of the permission state
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        
    }
}
