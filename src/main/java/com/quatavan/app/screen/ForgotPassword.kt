/*
 * Draws the forgot-password screen: a user ID field with a Send OTP button, a link back to sign-in
 * and a link to an external FAQ page. Its state comes from OtpViewModel LiveData (error flag,
 * loading flag, reset response). One-shot navigation comes from the view model's event flow, which
 * is collected once per entry into composition. A Forward event replaces this screen with the
 * new-password screen, and every other event goes to ForgotPasswordEventCollector. The error
 * dialog stays up until its Ok button calls dismissErrorDialog. The loading overlay is composed
 * after the Scaffold, so it draws on top of the whole screen.
 */
package com.quatavan.app.screen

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quatavan.app.Screen
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.OTPUIEvent
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.userState

/**
 * Needs both the NavHostController and the OtpViewModel from the caller, so the view model's
 * LiveData and event flow outlive this composable's recompositions.
 */
@Composable
fun ForgotPassword(navController: NavHostController, viewModel: OtpViewModel) {
    val uriHandler = LocalUriHandler.current
    val forgotPassword by viewModel.forgotPasswordOtpResponseData.observeAsState()
    // The initial value false keeps the error dialog hidden until the LiveData first emits.
    val hasError by viewModel.hasError.observeAsState(false)
    // The toast holder itself is kept here, and its value is read only when the error dialog's
    // text composes, so it shows the message current at that moment.
    val errorMessage = viewModel.toast

    // These three states persist across recompositions through remember, and only the second
    // dialog reads them; its Ok button is the only code here that changes any of them, setting the
    // flag back to false.
    val showAlertDialog = remember {
        mutableStateOf(false)
    }
    val alertTitle = remember {
        mutableStateOf("")
    }
    val alertMessage = remember {
        mutableStateOf("")
    }
    // isLoading() is called again on every recomposition, and observeAsState starts at false, so
    // no spinner shows before the first emission.
    val activityIndicator by viewModel.isLoading().observeAsState(initial = false)

    // The value is read from a composition local at this point in the tree and passed to the Send
    // OTP action below.
    val vm = userState.current

    // The constant key starts this coroutine once when the screen enters composition and keeps it
    // running across recompositions. It is cancelled when the screen leaves, and collect suspends
    // for that whole time.
    LaunchedEffect(1) {
        viewModel.event.collect { event ->
            when (event) {
                OTPUIEvent.Forward -> {
                    // Popping ForgotPassword inclusively before navigating keeps this screen out
                    // of the back stack, so Back from NewPassword does not return here.
                    navController.popBackStack(Screen.ForgotPassword.route, true)
                    navController.navigate(Screen.NewPassword.route)
                }
                else -> ForgotPasswordEventCollector(navController).emit(event)
            }
        }
    }

    // The empty onDismissRequest means tapping outside or pressing Back does not close this
    // dialog; it closes only when dismissErrorDialog changes hasError.
    if (hasError) {
        AlertDialog(
            onDismissRequest = {
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.dismissErrorDialog()
                    },
                ) {
                    Text(
                        text = "Ok",
                        color = buttonColorRed,
                        fontFamily = mont,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            title = {
                Text(
                    text = "OTP generation failed",
                    color = Color.Black,
                    fontFamily = mont,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Left,
                )
            },
            text = {
                Text(text = errorMessage.value!!)
            },
        )
    }


    // This dialog's title and message come from alertTitle and alertMessage, and Ok only hides it
    // without clearing either string.
    if (showAlertDialog.value)
        AlertDialog(
            onDismissRequest = {
            },
            confirmButton = {
                TextButton(onClick = {
                    showAlertDialog.value = false

                }) {
                    Text(
                        text = "Ok",
                        color = buttonColorRed,
                        fontFamily = mont,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            title = {
                Text(text = alertTitle.value)
            },
            text = {
                Text(text = alertMessage.value)
            }
        )

    // The column inside holds everything on screen, and the activity indicator is drawn outside
    // it.
    Scaffold(modifier = Modifier.fillMaxSize()) {
        Column(
            Modifier.background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Held as a TextFieldValue so the cursor and selection survive recomposition along
            // with the text.
            val userId = remember {
                mutableStateOf(TextFieldValue())
            }
            // The flag changes only inside onValueChange, so an untouched field never shows as an
            // error; deleting the last character turns it on, and typing again turns it off.
            var userIdHasError by remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current

            QuatavanLogo()

            Text(
                stringResource(id = R.string.ForgotPassword),
                color = quatavanNewRed,
                fontSize = 32.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = mont,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(100.dp))
            Text(
                stringResource(id = R.string.UserIdLabel2),
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))
            // The 40 dp side padding sets the width of both the text field and the button, since
            // each uses fillMaxWidth inside this box.
            Box(modifier = Modifier.padding(start = 40.dp, end = 40.dp)) {
                Column() {
                    // ImeAction.Done only clears focus and hides the keyboard; sending the OTP
                    // still needs the button.
                    OutlinedTextField(
                        value = userId.value,
                        onValueChange = {
                            userId.value = it;
                            userIdHasError = userId.value.text.isEmpty()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        label = {
                            Text(
                                text = stringResource(id = R.string.UserIdLabel),
                                color = Color.Black,
                                fontFamily = mont
                            )

                        },
                        isError = userIdHasError,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Ascii,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus(true)
                        }),
                        shape = RoundedCornerShape(15.dp)
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // ForgotPasswordSendOtpAction runs during every composition, and the function
                    // it returns becomes the click handler. It gets the userId MutableState itself
                    // rather than a copy of its text.
                    Button(
                        onClick = ForgotPasswordSendOtpAction(vm, userId, viewModel),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = buttonColorRed
                        )

                    ) {
                        Text(
                            text = "Send OTP",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = mont,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(110.dp))

            // The prompt text and the sign-in link sit centred on one line, 5 dp apart.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = R.string.ForgotPass),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = mont,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(5.dp))

                // As with the Forward event, ForgotPassword is popped inclusively before Login is
                // opened, so Back from Login skips this screen.
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.SignInButtonLabel)),
                    style = TextStyle(
                        color = quatavanNewRed,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = {
                        navController.popBackStack(Screen.ForgotPassword.route, true)
                        navController.navigate(Screen.Login.route)
                    },
                )
            }

            Spacer(modifier = Modifier.height(70.dp))
            // fillMaxSize makes this box take the height left in the column, so the FAQ link sits
            // centred in that leftover space.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            )

            {
                // LocalUriHandler hands the address to the platform, which opens it outside the
                // app.
                ClickableText(
                    text = AnnotatedString("FAQ's and Procedures"),
                    style = TextStyle(
                        color = buttonColorRed,
                        fontSize = 14.sp,
                        fontFamily = FontFamily.Default
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    onClick = {
                        uriHandler.openUri("https://help-portal.example/faq")
                    },
                )
            }
        }
    }
    // Because this is composed after the Scaffold, the indicator overlays the screen while the
    // loading flag is true.
    if (activityIndicator) {
        QuatavanActivityIndicator()
    }
}
