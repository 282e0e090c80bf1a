/*
 * Shows a top-up checkout page inside an Android web view, with a top bar naming the view model's
 * payment source. The page starts at a URL read from a system property and switches to the
 * redirect URL whenever the view model's UI state supplies a non-empty one. Four remembered state
 * holders (url and three false-initialised flags) are passed to TopupWebViewFactory, and each flag
 * that becomes true shows its own alert dialog above the scaffold.
 */
package com.quatavan.app.screen.mainScreens.topup

import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PaymongoViewModel

@Composable
fun PaymongoTopupScreen(navController: NavHostController, viewModel: PaymongoViewModel, mainViewModel: HomeViewModel) {
    val url = remember {
        // The property is read only on first composition because of remember, and its value stays
        // in use until a redirect URL arrives.
        mutableStateOf(System.getProperty("quatavan.topup.url", "https://topup.example"))
    }
    val isSuccessful = remember {
        mutableStateOf(false)
    }
    val paymentError = remember {
        mutableStateOf(false)
    }
    val noInternetError = remember {
        mutableStateOf(false)
    }

    // Not remembered, so it is read again on each recomposition.
    val sourceDescription = viewModel.source.description

    val isShowProgress = remember {
        mutableStateOf(false)
    }

    // Point the web view at the checkout page once a redirect URL is available
    LaunchedEffect(1) {
        // The constant key starts this collector once on entering composition, keeps it across
        // recompositions and cancels it when the screen leaves.
        viewModel.uiState.collect {
            // An empty redirect, with count 0, is skipped so the current URL is kept.
            if (it.redirectUrl.count() > 0) {
                url.value = it.redirectUrl
            }
        }
    }

    when {
        isSuccessful.value -> {
            // The empty dismiss handler keeps the dialog open on outside taps, so only Continue
            // leaves; it posts the Home tab to the main view model before navigating there.
            AlertDialog(onDismissRequest = {

            },
                confirmButton = {
                    TextButton(onClick = {
                        mainViewModel.tabSelected.postValue(MainNavigationScreens.Home.route)
                        navController.navigate(MainNavigationScreens.Home.route)
                    }) {
                        Text(text = "Continue")
                    }
                },
                title = { Text(text = "Success") },
                text = { Text(text = "Topup Successfull") }
            )
        }
    }

    when {
        paymentError.value -> {
            // The confirm handler is whatever NavigateToTopup builds from the controller and the
            // paymentError holder.
            AlertDialog(onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = NavigateToTopup(navController, paymentError)) {
                        Text(text = "Ok")
                    }
                },
                title = { Text(text = "Payment Error") },
                text = { Text(text = "Payment Did not go through. Please try again later") }
            )
        }
    }

    when {
        noInternetError.value -> {
            // Ok navigates to the Topup route.
            AlertDialog(onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = {
                        navController.navigate(MainNavigationScreens.Topup.route)
                        paymentError.value = false
                    }) {
                        Text(text = "Ok")
                    }
                },
                title = { Text(text = "Network Error") },
                text = { Text(text = "Please check your connection and try again.") }
            )
        }
    }



    Scaffold(
        topBar = {
            CustomTopAppBar(
                title = "Topup using $sourceDescription",
                navController = navController,
                isBack = true
            )
        },
        content = {
            AndroidView(
                factory = remember(isSuccessful, paymentError, noInternetError, url) {
                    // The keys are the same remembered holders on every recomposition, so this
                    // factory is built once; the loader is rebuilt only if the url holder object
                    // changes.
                    TopupWebViewFactory(
                        url = url,
                        isSuccessful = isSuccessful,
                        paymentError = paymentError,
                        noInternetError = noInternetError
                    )
                }, update = remember(url) { TopupWebViewLoader(url) }
            )
        }
    )
}
