/*
 * Renders a form for typing a new email address and sending it, and hands every user action to
 * helper objects that receive this screen's state holders. The caller supplies a HomeViewModel,
 * and an OtpViewModel is resolved through Hilt here. That view model's LiveData for loading, the
 * error flag and the message are observed as Compose state and drive an error dialog and a loading
 * indicator. A second dialog, owned by this screen, shows a title and message from remembered
 * state that the submit action receives along with the email text and its error flag. A one-shot
 * effect collects the OTP view model's event stream while the screen stays composed.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.LaunchedEffect
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

/**
 * navController goes to the back, go-back-to-account and event helpers, while viewModel is used
 * only by passing it to the submit action.
 */
@Composable
fun UpdateEmailAddressScreen(
    navController: NavHostController, viewModel: HomeViewModel
) {
    // hiltViewModel resolves the OtpViewModel from the current ViewModelStoreOwner, so every
    // recomposition gets the same instance rather than a new one.
    val otpViewModel: OtpViewModel = hiltViewModel()
    // observeAsState turns each LiveData into Compose state, and the initial values (false, false
    // and an empty string) apply until the LiveData delivers a value, so neither the spinner nor
    // the error dialog shows before then.
    val loading by otpViewModel.isLoading.observeAsState(false)
    val dataResponse by otpViewModel.otpResponseData.observeAsState()
    val showErrorDialog by otpViewModel.hasError.observeAsState(false)
    val toastMessage by otpViewModel.toast.observeAsState(initial = "")
    // Dialog visibility, title and message are plain remembered state owned by this screen.
    // Because remember is used rather than rememberSaveable, they reset if the activity is
    // recreated.
    val showAlertDialog = remember {
        mutableStateOf(false)
    }
    val alertDialogTitle = remember {
        mutableStateOf("")
    }
    val alertDialogMessage = remember {
        mutableStateOf("")
    }

    // text field states
    val email = remember {
        // TextFieldValue holds the cursor position and selection as well as the text, so the
        // handler can preserve them when it writes the value back.
        mutableStateOf(
            TextFieldValue("")
        )
    }

    // Drives the field's isError outline. This function only reads it, and it changes only through
    // the handlers it is passed to.
    val emailErrorState = remember {
        mutableStateOf(false)
    }

    // Read during composition because LocalFocusManager is a composition local, and the Done key
    // handler receives it as an argument.
    val focusManager = LocalFocusManager.current

    // The constant key 1 means the effect starts once when the screen enters composition and is
    // not restarted on recomposition. collect suspends for the life of the effect, and leaving the
    // screen cancels it.
    LaunchedEffect(1) {
        otpViewModel.event.collect(
            EmailOtpSuccessCollector(navController)
        )
    }

    // Shown for as long as hasError observes true, with the observed toast text as its body. The
    // Ok button hands control to a helper given the OTP view model, so the dialog closes only once
    // that flag turns false.
    if (showErrorDialog) {
        AlertDialog(onDismissRequest = EmptyEmailDialogDismissAction,
            confirmButton = {
                TextButton(onClick = ClearEmailOtpErrorAction(otpViewModel)) {
                    Text("Ok")
                }
            }, title = {
                Text("Error", fontFamily = mont, fontWeight = FontWeight.SemiBold)
            }, text = {
                Text(toastMessage)
            })
    }

    // Its visibility is local state: Ok sets the flag to false and the next recomposition drops
    // the dialog. Nothing else in this function sets it back to true; only the submit action,
    // which receives the flag, can reopen it.
    if (showAlertDialog.value) {
        AlertDialog(onDismissRequest = EmptyEmailDialogDismissAction,
            confirmButton = {
                TextButton(onClick = { showAlertDialog.value = false }) {
                    Text("Ok")
                }
            }, title = {
                Text(alertDialogTitle.value)
            }, text = {
                Text(alertDialogMessage.value)
            })
    }

    // The back IconButton and the Column are emitted directly into the content slot with no
    // wrapping layout around them.
    Scaffold { it ->
        IconButton(onClick = EmailScreenBackAction(navController)) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back Arrow",
                modifier = Modifier.size(50.dp)
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            QuatavanLogo()
            // This padding stacks with the inner Box's padding. For example, 16 dp here plus 16 dp
            // there insets the form 32 dp from each side, and 8 plus 16 puts 24 dp above it.
            Box(Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        contentAlignment = Alignment.TopStart) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(R.string.ChangeEmail),
                                color = quatavanNewRed,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = mont,
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.width(100.dp))
                            Text(
                                stringResource(R.string.UserIdLabel3),
                                color = Color.Gray,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = mont,
                                textAlign = TextAlign.Center
                            )

                            // The email field below is controlled: it displays email.value, so
                            // typed text appears only if EmailChangeHandler writes it back into
                            // email. ImeAction.Done puts a Done key on the keyboard, which runs
                            // the focus helper.
                            Spacer(modifier = Modifier.height(20.dp))

                            // email field
                            OutlinedTextField(
                                value = email.value,
                                onValueChange = EmailChangeHandler(
                                    emailErrorState,
                                    email
                                ),
                                label = {
                                    Text(
                                        text = "Email",
                                        fontFamily = mont,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 14.sp
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxWidth(),
                                isError = emailErrorState.value,
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = ClearEmailFocusAction(focusManager)
                                ),
                                shape = RoundedCornerShape(15.dp)
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // The submit helper is built with the typed email, the error flag, all
                            // three dialog states and both view models. Validation feedback, the
                            // local dialog and any request therefore all go through that one
                            // object.
                            Button(
                                onClick = SubmitEmailAction(
                                    email,
                                    emailErrorState,
                                    showAlertDialog,
                                    alertDialogTitle,
                                    alertDialogMessage,
                                    viewModel,
                                    otpViewModel
                                ), modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed)
                            ) {
                                Text(
                                    text = "Send Email",
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = mont,
                                    textAlign = TextAlign.Center
                                )
                            }

                            Spacer(modifier = Modifier.height(15.dp))
                            // Centers the prompt and the underlined link on one line with a 5 dp
                            // gap between them. ClickableText passes the tapped character offset
                            // to onClick, so the navigation helper receives an Int.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    stringResource(R.string.ChangeMind),
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = mont,
                                    textAlign = TextAlign.Center
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                ClickableText(
                                    text = AnnotatedString(stringResource(R.string.GoBackAccount)),
                                    style = TextStyle(
                                        color = quatavanNewRed,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = mont,
                                        textDecoration = TextDecoration.Underline,
                                        textAlign = TextAlign.Center
                                    ),
                                    onClick = EmailScreenAccountNavigation(navController)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Composed after the Scaffold and only while isLoading observes true, so the indicator appears
    // and disappears with the OTP view model's loading flag.
    if (loading) QuatavanActivityIndicator()
}
