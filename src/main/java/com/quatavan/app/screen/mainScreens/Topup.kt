/*
 * Builds the wallet top-up form and turns the chosen payment method into a request on
 * PaymongoViewModel. All form values live in remembered state inside this function. The menu-item
 * actions write the method flags and texts, the fields write the amount and card details, and the
 * confirm button reads them to send either CreatePaymentMethod or CreateSource. Three effects,
 * started on first composition, collect the view model's ui state, loading flow and events. The
 * event collector is handed the dialog flags, the computed total and the navController, so results
 * come back as the success or error dialog.
 */
package com.quatavan.app.screen.mainScreens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quatavan.app.component.CallImage
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PaymongoPaymentSource
import com.quatavan.app.viewModel.PaymongoUIEvent
import com.quatavan.app.viewModel.PaymongoViewModel
import com.quatavan.app.viewModel.userState

// Top up the wallet: pick the payment method, enter the amount (and the card for a card top-up), confirm
@Composable
fun Topup(navController: NavHostController, paymongoViewModel: PaymongoViewModel, viewModel: HomeViewModel) {
    // Session holder from the userState composition local; its sessionId goes into e-wallet
    // sources, and it is also handed to the event collector.
    val vm = userState.current
    val context = LocalContext.current
    // Whether the payment method dropdown is open; the tap overlay toggles it, a dismiss closes
    // it, and every menu action receives it.
    val expanded = remember { mutableStateOf(false) }
    // Text shown in the read-only payment method field; only the menu actions are given it to
    // write.
    val epaymentSourceOption = remember { mutableStateOf("") }
    // Together with paymentMethod, handed only to SelectCardPayment; nothing else in this function
    // reads either value.
    val epaymentSource = remember { mutableStateOf("") }
    val paymentMethod = remember { mutableStateOf("") }
    // Source sent with CreateSource whenever gcashSelected is false on the e-wallet path; it
    // starts at NONE.
    val paymongoPaymentSource = remember { mutableStateOf(PaymongoPaymentSource.NONE) }
    // When true, the cash agent list is shown below the menu.
    val showCashAgents = remember { mutableStateOf(false) }
    // Gates the reminder and fee texts and the card fields, and when true it sends the confirm
    // button down the card path ahead of the e-wallet flags.
    val hasSelectedPaymentMethod = remember { mutableStateOf(false) }
    // The three e-wallet flags: if any is true while hasSelectedPaymentMethod is false, the button
    // creates a source.
    val gcashSelected = remember { mutableStateOf(false) }
    val mayaSelected = remember { mutableStateOf(false) }
    val shopeePaySelected = remember { mutableStateOf(false) }
    // Reminder and fee texts are shown above the amount field only while hasSelectedPaymentMethod
    // is true; SelectCardPayment receives both along with the fee.
    val reminder = remember { mutableStateOf("") }
    val processingFeeText = remember { mutableStateOf("") }
    // Whole-number fee added to the entered amount to form totalAmount; it stays 0 unless a menu
    // action sets it.
    val processingFee = remember { mutableStateOf(0) }
    val amount = remember { mutableStateOf("") }
    // Amount plus fee, computed on confirm for the card path; for example, 500 entered with a fee
    // of 20 gives 520. The event collector is given this state.
    val totalAmount = remember { mutableStateOf(0) }
    // Card details are kept as the typed strings and passed as they are in CreatePaymentMethod;
    // they keep their values while the card fields are hidden.
    val cardNumber = remember { mutableStateOf("") }
    val expMonth = remember { mutableStateOf("") }
    val expYear = remember { mutableStateOf("") }
    val cvc = remember { mutableStateOf("") }
    // Drives the spinner under the confirm button; the ui-state and loading collectors are both
    // given this same state.
    val isLoading = remember { mutableStateOf(false) }
    // Flags and texts for the two dialogs; the event collector and the invalid-amount check set
    // them.
    val showSuccessDialog = remember { mutableStateOf(false) }
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    // Constant keys mean each effect starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(1) {
        paymongoViewModel.uiState.collect(TopupUiStateCollector(isLoading))
    }
    // Collects the separate loading flow into the same isLoading state used by the collector
    // above.
    LaunchedEffect(2) {
        paymongoViewModel.isLoading().collect(TopupLoadingCollector(isLoading))
    }
    // The event collector needs totalAmount to be current when a card result arrives, which the
    // confirm handler ensures by setting it before sending the event.
    LaunchedEffect(3) {
        paymongoViewModel.event.collect(
            TopupPaymongoEventCollector(paymongoViewModel, vm, totalAmount, showSuccessDialog, navController, showAlertDialog, alertTitle, alertMessage)
        )
    }

    // Shown while showSuccessDialog is true; its only button runs TopupSuccessHomeAction with the
    // navController.
    if (showSuccessDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyTopupSuccessDismissAction,
            confirmButton = { TextButton(onClick = TopupSuccessHomeAction(navController), content = TopupSuccessOkLabel) },
            title = TopupSuccessTitle,
            text = TopupSuccessText
        )
    }

    // The error dialog can be raised by the event collector or by the amount check below;
    // CloseTopupAlertAction receives the same flag that shows it.
    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyTopupAlertDismissAction,
            confirmButton = { TextButton(onClick = CloseTopupAlertAction(showAlertDialog), content = TopupAlertOkLabel) },
            title = { Text(text = alertTitle.value) },
            text = { Text(text = alertMessage.value) }
        )
    }

    // Top bar with a back arrow; the content is padded by the scaffold insets, then by 16dp, and
    // scrolls vertically.
    Scaffold(
        topBar = { CustomTopAppBar(navController = navController, title = "Topup", isBack = true) }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // The Box stacks the field, a tap overlay and the menu anchor, in that drawing order.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Read-only with an empty onValueChange, so the text changes only through the menu
                // actions.
                OutlinedTextField(
                    value = epaymentSourceOption.value,
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Payment Method") },
                    trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                    modifier = Modifier.fillMaxWidth()
                )
                // Drawn over the field and sized to it by matchParentSize; a read-only text field
                // would still take the tap for focus, so this overlay is what opens the menu.
                Box(modifier = Modifier.matchParentSize().clickable(onClick = TogglePaymentMethodMenu(expanded)))
                // Tapping outside closes the menu without changing the selection.
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // The argument order differs between the select actions (SelectMayaPayment
                    // takes mayaSelected before gcashSelected), so check each constructor before
                    // reordering arguments.
                    DropdownMenuItem(
                        onClick = SelectCashPayment(epaymentSourceOption, showCashAgents, hasSelectedPaymentMethod, gcashSelected, mayaSelected, shopeePaySelected, expanded),
                        content = CashOptionLabel
                    )
                    DropdownMenuItem(
                        onClick = SelectGCashPayment(epaymentSourceOption, hasSelectedPaymentMethod, gcashSelected, mayaSelected, shopeePaySelected, showCashAgents, expanded),
                        content = GCashOptionLabel
                    )
                    DropdownMenuItem(
                        onClick = SelectMayaPayment(epaymentSourceOption, hasSelectedPaymentMethod, mayaSelected, gcashSelected, shopeePaySelected, showCashAgents, expanded),
                        content = MayaOptionLabel
                    )
                    DropdownMenuItem(
                        onClick = SelectShopeePayPayment(epaymentSourceOption, hasSelectedPaymentMethod, gcashSelected, mayaSelected, shopeePaySelected, showCashAgents, expanded),
                        content = ShopeePayOptionLabel
                    )
                    // The card action is the only one given the payment source, the reminder and
                    // fee states and the amount field.
                    DropdownMenuItem(
                        onClick = SelectCardPayment(paymongoPaymentSource, gcashSelected, mayaSelected, shopeePaySelected, showCashAgents, epaymentSourceOption, paymentMethod, epaymentSource, hasSelectedPaymentMethod, reminder, processingFeeText, processingFee, amount, expanded),
                        content = CardOptionLabel
                    )
                }
            }
            // Cash: the agents who take cash top-ups, each with a call button that opens the dialer at their number
            if (showCashAgents.value) {
                // Observed only while the cash list is shown, and empty until the LiveData
                // delivers a list.
                val agents = viewModel.get_getAllUser().observeAsState(emptyList())
                agents.value.forEach { agent ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = "${agent.firstName} ${agent.lastName}")
                            Text(text = agent.contactNumber)
                            // Lists all of an agent's locations on one line; for example, A and B
                            // show as "A, B".
                            Text(text = agent.locations.joinToString(", "))
                        }
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        Box(modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agent.contactNumber))) }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CallImage()
                                Text(text = "Call")
                            }
                        }
                    }
                }
            }
            // Both texts come from the card selection's states.
            if (hasSelectedPaymentMethod.value) {
                Text(text = reminder.value)
                Text(text = processingFeeText.value)
            }
            // The number keyboard only suggests digits; the text can still hold anything, which is
            // why the card path parses it.
            OutlinedTextField(
                value = amount.value,
                onValueChange = { amount.value = it },
                label = TopupAmountLabel,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            // Card number, expiry and CVC fields appear only while hasSelectedPaymentMethod is
            // true.
            if (hasSelectedPaymentMethod.value) {
                OutlinedTextField(
                    value = cardNumber.value,
                    onValueChange = { cardNumber.value = it },
                    label = CardNumberLabel,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth()
                )
                // Month, year and CVC share the row equally by weight, with 8dp gaps.
                Row {
                    OutlinedTextField(
                        value = expMonth.value,
                        onValueChange = { expMonth.value = it },
                        label = ExpiryMonthLabel,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    OutlinedTextField(
                        value = expYear.value,
                        onValueChange = { expYear.value = it },
                        label = ExpiryYearLabel,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    OutlinedTextField(
                        value = cvc.value,
                        onValueChange = { cvc.value = it },
                        label = CvcLabel,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The card check runs first, then the e-wallet flags; if neither applies, the press
            // does nothing.
            Button(
                onClick = {
                    if (hasSelectedPaymentMethod.value) {
                        // The card path requires a whole Int: "150" passes, while "", "150.50",
                        // "1,000" or anything above Int.MAX_VALUE give null and raise the error
                        // dialog without sending anything.
                        val value = amount.value.toIntOrNull()
                        if (value == null) {
                            alertTitle.value = "Error!"
                            alertMessage.value = "Please enter a valid amount."
                            showAlertDialog.value = true
                        } else {
                            // The total is stored before the event is sent so the collector can
                            // read it; for example, 500 with a fee of 20 stores 520, while the
                            // card event itself carries no amount.
                            totalAmount.value = value + processingFee.value
                            paymongoViewModel.onEvent(PaymongoUIEvent.CreatePaymentMethod(cardNumber.value, expMonth.value, expYear.value, cvc.value))
                        }
                    } else if (gcashSelected.value || mayaSelected.value || shopeePaySelected.value) {
                        // GCash maps directly to GCASH; any other selected wallet sends the stored
                        // paymongoPaymentSource.
                        val source = if (gcashSelected.value) PaymongoPaymentSource.GCASH else paymongoPaymentSource.value
                        // The amount goes as the typed text together with the session id;
                        // totalAmount is not updated on this path.
                        paymongoViewModel.onEvent(PaymongoUIEvent.CreateSource(vm.sessionId, amount.value, source))
                    }
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed),
                modifier = Modifier.fillMaxWidth(),
                content = TopupConfirmLabel
            )
            // The spinner sits below the confirm button while isLoading is true.
            if (isLoading.value) {
                QuatavanActivityIndicator()
            }
        }
    }
}
