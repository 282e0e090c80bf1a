/*
 * Compose screen for moving wallet load to another subscriber, with two text fields, a button and
 * three dialogs driven by remembered flags. Effects collect events from the transfer view model
 * and the home view model, writing into the same remembered states the UI reads. Confirming hands
 * the field and alert states to ProceedWithTransferAction. The success dialog's button goes to
 * TransferSuccessHomeAction with the nav controller.
 */
package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.TransferFundViewModel
import com.quatavan.app.viewModel.userState

// Transfer wallet load to another subscriber: id or mobile number, amount, confirm, then the success message
@Composable
fun Transfer(
    navController: NavHostController,
    viewModel: TransferFundViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel()
) {
    // Read from the userState composition local and passed only to the confirm action.
    val vm = userState.current
    val subscriberId = remember { mutableStateOf(TextFieldValue("")) }
    val amount = remember { mutableStateOf(TextFieldValue("")) }
    // remember computes this once. A missing wallet info, wallet or balance gives an empty string,
    // so the label reads "Current Balance: ₱" until the collector below updates it.
    val walletLoad = remember { mutableStateOf(homeViewModel.walletInfo.value?.wallet?.currentBalance ?: "") }
    val isLoading = remember { mutableStateOf(false) }
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertMessage = remember { mutableStateOf("") }
    val showSuccessDialog = remember { mutableStateOf(false) }
    val proceedWithTransferAlert = remember { mutableStateOf(false) }

    // Constant keys start each collector once when the screen enters composition. Recomposition
    // does not restart it, and leaving composition cancels it.
    LaunchedEffect(1) {
        viewModel.event.collect(TransferFundEventCollector(isLoading, showAlertDialog, alertMessage, showSuccessDialog))
    }
    LaunchedEffect(2) {
        homeViewModel.event.collect(TransferWalletBalanceCollector(walletLoad))
    }

    // The three dialogs are independent ifs, so each one shows whenever its own flag is true.
    if (showSuccessDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyTransferSuccessDismissAction,
            confirmButton = {
                TextButton(onClick = TransferSuccessHomeAction(navController), content = TransferComposableSingletons.lambda1)
            },
            title = TransferComposableSingletons.lambda2,
            text = TransferComposableSingletons.lambda3
        )
    }

    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyTransferAlertDismissAction,
            confirmButton = {
                TextButton(onClick = CloseTransferAlertAction(showAlertDialog), content = TransferComposableSingletons.lambda4)
            },
            text = { Text(text = alertMessage.value) }
        )
    }

    // The text quotes the raw field contents, for example amount "100" and id "12345" give
    // "Transfer ₱100 to 12345?".
    if (proceedWithTransferAlert.value) {
        AlertDialog(
            onDismissRequest = EmptyTransferConfirmDismissAction,
            confirmButton = {
                TextButton(
                    onClick = ProceedWithTransferAction(proceedWithTransferAlert, viewModel, subscriberId, amount, vm, showAlertDialog, alertMessage),
                    content = TransferComposableSingletons.lambda5
                )
            },
            dismissButton = {
                TextButton(onClick = CancelTransferAction(proceedWithTransferAlert), content = TransferComposableSingletons.lambda6)
            },
            title = TransferComposableSingletons.lambda7,
            text = { Text(text = "Transfer ₱${amount.value.text} to ${subscriberId.value.text}?") }
        )
    }

    Scaffold(
        topBar = { CustomTopAppBar(navController = navController, title = "Transfer Wallet Load", isBack = true) }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            // Reads walletLoad state, so a balance written by the collector recomposes this line.
            Text(text = "Current Balance: ₱${walletLoad.value}")
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = subscriberId.value,
                onValueChange = { subscriberId.value = it },
                label = TransferComposableSingletons.lambda8,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // The number keyboard type only picks the soft keyboard; the stored text is not
            // filtered here.
            OutlinedTextField(
                value = amount.value,
                onValueChange = { amount.value = it },
                label = TransferComposableSingletons.lambda9,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Pressing only raises the confirmation flag; the transfer starts from the dialog's
            // confirm button.
            Button(
                onClick = { proceedWithTransferAlert.value = true },
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed),
                modifier = Modifier.fillMaxWidth(),
                content = TransferComposableSingletons.lambda10
            )
            // The indicator is placed inside the column, below the button, while isLoading is
            // true.
            if (isLoading.value) {
                QuatavanActivityIndicator()
            }
        }
    }
}

// The main graph passes its HomeViewModel as the second argument
@Composable
fun Transfer(navController: NavHostController, viewModel: HomeViewModel) {
    // Chosen when a HomeViewModel is the second argument. It gets a TransferFundViewModel from
    // Hilt and passes the given HomeViewModel on, so the starting balance and balance events come
    // from the caller's instance.
    Transfer(navController, hiltViewModel<TransferFundViewModel>(), viewModel)
}
