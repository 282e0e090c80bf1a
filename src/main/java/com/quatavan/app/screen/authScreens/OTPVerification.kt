/*
 * Draws the one-time code verification screen and wires its controls to OtpViewModel and the
 * navigation controller. LiveData from the view model (the error flag and the loading flag) is
 * read as Compose state. Remembered local flags drive a reminder dialog, a result alert and the
 * code field's error marking. Field, button and link callbacks come from separate action builders
 * that are handed these state holders directly. One-off view model events are collected in a
 * LaunchedEffect and passed to a collector bound to the navigation controller, and a loading
 * indicator is composed last.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserState

/**
 * Screen state is split in two. Request status lives in viewModel. Dialog flags, alert text and
 * the entered code are held with remember here, so they start over whenever the screen leaves
 * composition and comes back.
 */
@Composable
fun OTPVerification(
    navController: NavHostController,
    viewModel: OtpViewModel
) {
    val uriHandler = LocalUriHandler.current
    // Until the LiveData emits, initial = false keeps the error dialog and the loading indicator
    // hidden.
    val hasError by viewModel.hasError.observeAsState(initial = false)
    val isLoading by viewModel.isLoading.observeAsState(initial = false)
    val otpVerifyResponseData by viewModel.otpVerifyResponseData.observeAsState()
    // toast is not observed with observeAsState; its value is read only at the moment the error
    // dialog composes.
    val toast = viewModel.toast
    val otpType by viewModel.otpType.observeAsState()
    // These three holders set the visibility, title and message of the result alert. They are
    // handed to VerifyOtpAction below and read by the second dialog.
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }
    // UserState.current supplies accountIdType for the reminder text. It is also passed to both
    // the resend action and the verify action.
    val userState = UserState.current

    // Starts true, so the reminder that a code was sent shows as soon as the screen first appears.
    // ResendOtpAction also receives this holder.
    val showReminder = remember { mutableStateOf(true) }

    // Forward one-off events from the view model to the navigation handler
    LaunchedEffect(key1 = 1) {
        // The constant key starts this collection once, when the screen enters composition.
        // Recomposition does not restart it, and it is cancelled when the screen leaves.
        viewModel.event.collect(OTPVerificationEventCollector(navController))
    }

    if (showReminder.value) {
        // The OK handler is remembered with showReminder as its key. The same action instance is
        // reused across recompositions for as long as that holder stays the same.
        AlertDialog(
            onDismissRequest = EmptyOTPVerificationReminderDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showReminder) { OTPVerificationHideReminderAction(showReminder) }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Reminder") },
            text = {
                val accountType = userState.accountIdType
                Text(
                    text = "A verification code has been sent to ${accountType.stringValue}."
                )
            }
        )
    }

    // Shown whenever showAlertDialog is true. Its title and message come from the holders that
    // VerifyOtpAction receives.
    if (showAlertDialog.value) {
        AlertDialog(

            onDismissRequest = EmptyOTPVerificationAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showAlertDialog) { OTPVerificationHideAlertAction(showAlertDialog) }) {
                    Text(text = "OK")
                }
            },

            title = { Text(text = alertTitle.value) },
            text = { Text(text = alertMessage.value) },
        )
    }

    // Follows the view model's hasError. The text unwraps toast with !!, so toast must hold a
    // message whenever hasError is true. The OK handler is built from the view model.
    if (hasError) {
        AlertDialog(
            onDismissRequest = EmptyOTPVerificationErrorDismissAction,
            confirmButton = {
                TextButton(onClick = OTPVerificationClearErrorAction(viewModel)) {
                    Text(text = "Ok")
                }
            },
            title = { Text(text = "Error") },
            text = {
                Text(text = toast.value!!)
            }
        )
    }


    // The content column stacks the logo, title, code form, sign-in row and FAQ link, centered
    // horizontally and arranged toward the vertical center.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { padding ->
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The entered code and its error flag are remembered inside the Scaffold content,
                // so they survive recomposition but not leaving composition. Both holders are
                // shared by the change handler and VerifyOtpAction.
                val textCode = remember { mutableStateOf(TextFieldValue("")) }
                val isError = remember { mutableStateOf(false) }
                // Captured here so the Done key's handler on the code field can be built from it.
                val focusManager = LocalFocusManager.current
                QuatavanLogo()
                Text(
                    text = stringResource(R.string.OTPVerification),
                    color = quatavanNewRed,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = mont,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.width(100.dp))
                Text(
                    text = stringResource(R.string.UserIdLabel6),
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = mont,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // 40.dp of padding on each side sets the form's width within the column.
                Box(
                    modifier = Modifier.padding(
                        start = 40.dp,
                        top = 0.dp,
                        end = 40.dp,
                        bottom = 0.dp
                    )
                ) {
                    Column(
                        modifier = Modifier,
                    ) {
                        val textFieldShape = RoundedCornerShape(15.dp)
                        // Each edit goes through VerificationCodeChangeHandler with both holders.
                        // That handler is remembered on those holders, so it is rebuilt only if
                        // they change. KeyboardType.Number only asks the input method for a number
                        // pad; it does not filter the text by itself.
                        OutlinedTextField(
                            value = textCode.value,
                            onValueChange = remember(isError, textCode) {
                                VerificationCodeChangeHandler(isError, textCode)
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontFamily = mont
                            ),
                            label = {
                                Text(
                                    text = "Verification Code",
                                    fontFamily = mont
                                )
                            },
                            isError = isError.value,
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = OTPVerificationClearFocusOnDone(focusManager)),
                            shape = textFieldShape
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        // fillMaxWidth followed by wrapContentSize(Alignment.CenterEnd) measures
                        // the row at its own content width and pins it to the end edge of the
                        // form.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize(Alignment.CenterEnd),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.VerificationCodeReminder),
                                color = Color.DarkGray,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = mont,
                                textAlign = TextAlign.Center,
                            )

                            Spacer(modifier = Modifier.width(5.dp))

                            // The resend handler gets userState, the view model and showReminder,
                            // the same flag that controls the reminder dialog above.
                            ClickableText(

                                text = AnnotatedString(stringResource(R.string.ResendCode)),
                                style = TextStyle(
                                    color = buttonColorRed,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = mont,
                                    textAlign = TextAlign.Center,
                                ),
                                onClick = ResendOtpAction(userState, viewModel, showReminder)
                            )
                        }

                        Spacer(modifier = Modifier.height(10.dp))

                        // VerifyOtpAction is the only callback here that receives the code, the
                        // field's error flag and all three alert holders, together with userState
                        // and the view model.
                        Button(
                            onClick = VerifyOtpAction(
                                textCode,
                                isError,
                                alertTitle,
                                alertMessage,
                                showAlertDialog,
                                userState,
                                viewModel
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed)

                        ) {
                            Text(
                                text = stringResource(R.string.Verify), color = Color.White
                            )
                        }

                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }

                Spacer(Modifier.height(70.dp))
                // The sign-in row is centered across the full width, with a 5.dp gap between the
                // prompt and the link.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.ForgotPass),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    // The handler for this underlined sign-in link is built from navController.
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.SignInButtonLabel)),

                        style = TextStyle(
                            color = quatavanNewRed,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center,
                        ),

                        onClick = OTPVerificationSignInLinkAction(navController)
                    )
                }

                Spacer(Modifier.height(70.dp))

                // fillMaxSize with centered content places the FAQ link in the middle of the space
                // the column leaves below the sign-in row.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    val annotatedText = AnnotatedString("FAQ's and Procedures")

                    // The link handler is built from the uriHandler taken from LocalUriHandler at
                    // the top of the screen.
                    ClickableText(
                        text = annotatedText,
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = buttonColorRed,
                            fontSize = 14.sp,
                            fontFamily = FontFamily.Default
                        ),
                        onClick = OTPVerificationFaqLinkAction(uriHandler)
                    )
                }
            }
        }
    )
    // Composed after the Scaffold, the indicator is present only while isLoading is true and is
    // removed when it turns false.
    if (isLoading) {
        QuatavanActivityIndicator()
    }

}
