/*
 * Shows an embedded web page for activating a package and reports the outcome through alert
 * dialogs. The screen creates plain state holders and gives the same holders to a web view factory
 * and to a collector of the package view model's events, while the dialogs read them. When a
 * success, queued or error flag becomes true, the next recomposition shows the matching dialog,
 * whose button builds a home action from the user, home view model and nav controller. A separate
 * composable draws the same success dialog, with both callbacks supplied by its caller.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun WebBasedSubscriptionActivationScreen(
    navController: NavHostController,
    viewModel: HomeViewModel,
    packageId: Int?,
    source: String,
) {
    // Scoped by Hilt to the current navigation entry; this one instance is handed to both the
    // event collector and the web view factory, so both use the same view model.
    val packageViewModel: PackageViewModel = hiltViewModel()
    // Read once on first composition and kept by remember; if the system property is unset, the
    // literal default is used instead.
    val webUrl = remember { mutableStateOf(System.getProperty("quatavan.captive.url", "http://8.8.8.8")) }
    val user = userState.current
    val isLoading by packageViewModel.isLoading().observeAsState(initial = false)
    val isRedirecting = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val packageActivationSuccessful = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }
    val packageHasBeenQueued = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Each dialog block is checked on its own, so if more than one flag is true, more than one
    // dialog is composed.
    if (packageActivationSuccessful.value) {
        AlertDialog(
            onDismissRequest = EmptyActivationSuccessDismissAction,
            confirmButton = {
                TextButton(
                    onClick = ActivationSuccessHomeAction(
                        user,
                        viewModel,
                        navController,
                    )
                ) {
                    Text(text = "LETS GO!")
                }
            },
            title = { Text(text = "Our Crew is on the Way!") },
            text = {
                Text(text = "Your package has been activated! Woof! \n Our crew is getting ready and will arrive shortly to help you unpack the fun.")
            },
        )
    }

    if (packageHasBeenQueued.value) {
        AlertDialog(
            onDismissRequest = EmptyPackageQueuedDismissAction,
            confirmButton = {
                TextButton(
                    onClick = PackageQueuedHomeAction(
                        user,
                        viewModel,
                        navController,
                    )
                ) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Package Queued") },
            text = { Text(text = "Your package has been queued and will be activated shortly.") },
        )
    }

    // The body text comes from errorMessage, so whatever writes hasError should also set the
    // message, or the dialog shows an empty string.
    if (hasError.value) {
        AlertDialog(
            onDismissRequest = EmptyActivationErrorDismissAction,
            confirmButton = {
                TextButton(
                    onClick = ActivationErrorHomeAction(
                        user,
                        viewModel,
                        navController,
                    )
                ) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Something went wrong") },
            text = { Text(text = errorMessage.value) },
        )
    }

    // Collects package events for the lifetime of the screen; the flow never completes
    LaunchedEffect(2) {
        // Gets the mutable state holders themselves rather than their values, along with the
        // source, packageId and package view model.
        val packageUIEventCollector = ActivationPackageEventCollector(
            user,
            packageActivationSuccessful,
            hasError,
            errorMessage,
            source,
            packageViewModel,
            packageId,
            packageHasBeenQueued
        )
        packageViewModel.event.collect(packageUIEventCollector)
    }

    Scaffold(
        topBar = {
            CustomTopAppBar(navController, "Checking your connection", false)
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // zIndex(1f) draws this box above any other child of the outer Box.
            Box(modifier = Modifier
                .fillMaxSize()
                .zIndex(1f)) {
                // A new factory is built on each recomposition, but AndroidView runs its factory
                // only when the view is first created, so later instances are not used for an
                // existing view.
                val webViewFactory = ActivationWebViewFactory(webUrl, user, source, packageViewModel, viewModel, navController, isRedirecting, hasError, errorMessage)
                AndroidView(factory = webViewFactory, modifier = Modifier.fillMaxSize())
            }
        }
    }
}


/**
 * Matches the inline success dialog's texts, but leaves dismiss and confirm behaviour entirely to
 * the caller's lambdas.
 */
@Composable
fun showActivationSuccessDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = "LETS GO!")
            }
        },
        title = { Text(text = "Our Crew is on the Way!") },
        text = {
            Text(text = "Your package has been activated! Woof! \n Our crew is getting ready and will arrive shortly to help you unpack the fun.")
        },
    )
}
