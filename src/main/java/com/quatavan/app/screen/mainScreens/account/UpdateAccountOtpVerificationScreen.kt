/*
 * Renders the one-time-password step for changing an account contact and ties three view models
 * together. HomeViewModel supplies the contact being updated and the loading flag, OtpViewModel
 * exposes the verify response, errors and events, and AccountViewModel receives the session id and
 * contact and reports updateContactSuccessResponse. On entry the session id is posted to
 * AccountViewModel. Once a verify response with a non-null success arrives, the HomeViewModel
 * contact is posted to AccountViewModel, and a non-null update response then raises the
 * contact-updated dialog. Five dialogs are driven by separate boolean states, while the form
 * inside the Scaffold hands its local states to handler objects for typing, resending and
 * submitting.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.userState

/**
 * The caller passes viewModel in rather than resolving it here, so accountIdForUpdate and
 * isLoading come from the caller's instance, unlike the two view models resolved through Hilt
 * below.
 */
@Composable
fun UpdateAccountOtpVerificationScreen(navController: NavHostController, viewModel: HomeViewModel) {
    // hiltViewModel resolves against the current LocalViewModelStoreOwner, so these instances
    // survive recomposition and are reused for as long as that owner lives.
    val otpViewModel = hiltViewModel<OtpViewModel>()
    val accountViewModel = hiltViewModel<AccountViewModel>()
    // The explicit initial false keeps the error dialog hidden until the LiveData delivers a
    // value.
    val hasError by otpViewModel.hasError.observeAsState(false)
    val isLoading by viewModel.isLoading.observeAsState(false)
    // With no initial value this is null until OtpViewModel publishes, which is why the effect
    // below uses safe calls.
    val otpVerifyResponseData by otpViewModel.otpVerifyResponseData.observeAsState()
    val showContactUpdated = remember { mutableStateOf(false) }
    // Defaults to an empty string, so an error dialog raised before any toast arrives shows empty
    // body text.
    val otpErrorMessage by otpViewModel.toast.observeAsState("")
    var showAlertDialog = remember { mutableStateOf(false) }
    var alertTitle = remember { mutableStateOf("") }
    var alertMessage = remember { mutableStateOf("") }
    val showSuccessDialog = remember { mutableStateOf(false) }
    // Starts as true, so the reminder dialog is shown on the first composition of this screen.
    val showReminder = remember { mutableStateOf(true) }

    // Reads the CompositionLocal provided higher in the tree, and only its sessionId is used here.
    val userStateViewModel = userState.current

    // The constant key makes this run once when the screen enters composition, not on every
    // recomposition. postValue hands the value over asynchronously, so observers see it on a later
    // main-thread pass.
    LaunchedEffect(key1 = 1) {
        accountViewModel.sessionId.postValue(userStateViewModel.sessionId)
    }

    val updateContactSuccessResponse by accountViewModel.updateContactSuccessResponse.observeAsState()

    // Restarts whenever a new, unequal response is observed. A null response, or one whose success
    // is null, posts nothing, so the contact is forwarded only after a successful verify.
    LaunchedEffect(otpVerifyResponseData) {
        otpVerifyResponseData?.success?.let {
            accountViewModel.contactTypeForUpdate.postValue(viewModel.accountIdForUpdate)
        }
    }

    // This runs during composition, so on every recomposition while the update response is
    // non-null the flag is set to true again.
    updateContactSuccessResponse?.let {
        showContactUpdated.value = true
    }

    // The collection suspends for as long as this composable stays in composition, and
    // showReminder is the only state handed to the collector.
    LaunchedEffect(key1 = 1) {
        otpViewModel.event.collect(OtpRequestSuccessCollector(showReminder))
    }

    // The confirm handler is built from navController on each recomposition, and dismissing
    // outside the dialog uses a separate dismiss action.
    if(showContactUpdated.value) {
        AlertDialog(onDismissRequest = EmptyContactUpdatedDismissAction,
            confirmButton = {
                TextButton(onClick = ContactUpdatedNavigation(navController)) {
                    Text(stringResource(id = R.string.Okay))
                }
            },
            title = {
                Text(stringResource(id = R.string.ContactUpdated))
            }, text = {
                Text(stringResource(id = R.string.UpdateContactSuccess))
            })
    }

    if(showReminder.value) {
        AlertDialog(onDismissRequest = EmptyReminderDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showReminder) {
                    HideReminderAction(showReminder)
                }) {
                    Text(stringResource(id = R.string.Okay))
                }
            },
            title = {
                Text(stringResource(id = R.string.Reminder))
            }, text = {
                Text("We have sent the One Time Password code to ${viewModel.accountIdForUpdate.stringValue}.")
            })
    }

    if(showSuccessDialog.value) {
        AlertDialog(onDismissRequest = EmptySuccessDialogDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showSuccessDialog) {
                    HideSuccessDialogAction(showSuccessDialog)
                }) {
                    Text(stringResource(id = R.string.Okay))
                }
            },
            title = {
                Text(stringResource(id = R.string.VerificationCodeResent))
            }, text = {
                Text(stringResource(id = R.string.VerificationCodeResentMessage))
            })
    }

    if(showAlertDialog.value) {
        AlertDialog(onDismissRequest = EmptyOtpAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showAlertDialog) {
                    HideOtpAlertDialogAction(showAlertDialog)
                }) {
                    Text(stringResource(id = R.string.Okay))
                }
            },
            title = {
                Text(alertTitle.value)
            }, text = {
                Text(alertMessage.value)
            })
    }

    // Visibility here follows the LiveData in OtpViewModel rather than local state, so the
    // dialog's lifetime depends on what ClearOtpErrorAction does with otpViewModel.
    if(hasError) {
        AlertDialog(onDismissRequest = EmptyOtpErrorDismissAction,
            confirmButton = {
                TextButton(onClick = ClearOtpErrorAction(otpViewModel)) {
                    Text(stringResource(id = R.string.ResendCode))
                }
            },
            title = {
                Text("Alert")
            }, text = {
                Text(otpErrorMessage)
            })
    }
    Scaffold {
        IconButton(onClick = OtpScreenBackAction(navController)) {
            Icon(
                modifier = Modifier.size(30.dp),
                imageVector = Icons.Default.ArrowBackIos,
                contentDescription = "back arrow"
            )
        }
        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered inside the Scaffold content, these survive recomposition but not a
            // configuration change, because they use remember rather than rememberSaveable. The
            // same two state objects are shared by the change handler and the submit handler.
            val otpValue = remember { mutableStateOf(TextFieldValue()) }
            val showError = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            QuatavanLogo()
            Text(
                text = stringResource(R.string.OTPVerification),
                color = quatavanNewRed,
                fontSize = 32.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = mont,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(100.dp))
            Text(
                text = stringResource(R.string.UserIdLabel5),
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)
            ) {

                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The field shows only otpValue, so typed text appears only after
                    // OtpCodeChangeHandler writes it back. isError mirrors showError on each
                    // recomposition.
                    OutlinedTextField(
                        value = otpValue.value,
                        onValueChange = remember(showError, otpValue) {
                            OtpCodeChangeHandler(showError, otpValue)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Enter OTP") },
                        isError = showError.value,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = ClearOtpFocusAction(focusManager)
                        ),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        shape = RoundedCornerShape(15.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.VerificationCodeReminder),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // The resend click receives both HomeViewModel and OtpViewModel, so it has
                        // access to the contact being updated as well as the OTP state.
                        ClickableText(
                            text = AnnotatedString(stringResource(id = R.string.ResendCode)),
                            onClick = ResendOtpAction(viewModel, otpViewModel),
                            style = TextStyle(
                                color = buttonColorRed,
                                fontSize = 14.sp,
                                fontFamily = mont,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // A new SubmitOtpAction is built on each recomposition. It receives the
                    // entered value, the field error flag, all three alert states and both view
                    // models, which makes it the single place where submission outcomes reach the
                    // dialogs.
                    Button(
                        onClick = SubmitOtpAction(
                            otpValue,
                            showError,
                            showAlertDialog,
                            alertTitle,
                            alertMessage,
                            viewModel,
                            otpViewModel
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(buttonColorRed)
                    ) {
                        Text(text = "Verify")
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    Row (
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.ChangeMind),
                            fontSize = 14.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        ClickableText(
                            text = AnnotatedString(stringResource(id = R.string.GoBackAccount)),
                            style = TextStyle(
                                color = quatavanNewRed,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = mont,
                                textAlign = TextAlign.Center,
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = OtpScreenAccountNavigation(navController)
                        )
                    }
                }
            }
        }
    }
    // The indicator follows HomeViewModel's loading flag, not OtpViewModel's, and it is emitted
    // after the Scaffold in the same parent, so it is drawn after the form.
    if (isLoading) {
        QuatavanActivityIndicator()
    }
}
