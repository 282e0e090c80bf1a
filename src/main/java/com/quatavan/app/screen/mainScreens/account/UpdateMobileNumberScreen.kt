/*
 * Shows a form where the user enters a new mobile number and requests a one-time code for it,
 * drawing state from a HomeViewModel passed in by the caller and an OtpViewModel obtained through
 * Hilt. Form state (the field value, its error flag and a local alert's flag, title and message)
 * lives in remember holders inside the composable. Those holders are handed by reference to small
 * action objects, which read and write them when the user types, taps Done or taps the button.
 * Loading, error and toast values come from the OtpViewModel's LiveData, and its event stream is
 * collected once for the screen's lifetime. The private wrappers at the bottom each build one
 * helper object and invoke it at once, which keeps the composable's lambdas to a single call.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.ButtonColorRed
import com.quatavan.app.ui.theme.QuatavanNewRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

/**
 * Draws two optional dialogs, the form inside a Scaffold, and an optional loading indicator, in
 * that order of emission.
 */
@Composable
fun UpdateMobileNumberScreen(
    navController: NavHostController,
    viewModel: HomeViewModel
) {
    // The observeAsState defaults apply until each LiveData first emits, so the dialogs stay
    // hidden and the text is empty on the first frame. otpResponseData has no default, so it is
    // nullable.
    val firstName by viewModel.userFirstName.observeAsState("")
    val otpViewModel = hiltViewModel<OtpViewModel>()
    val isLoading by otpViewModel.isLoading.observeAsState(false)
    val otpResponseData by otpViewModel.otpResponseData.observeAsState()
    val hasError by otpViewModel.hasError.observeAsState(false)
    val errorMessage by otpViewModel.toast.observeAsState("")
    // These holders survive recomposition but not leaving the composition. Being plain remember
    // rather than rememberSaveable, a configuration change resets them.
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }
    val newMobileNumber = remember { mutableStateOf(TextFieldValue("")) }
    val newMobileNumberErrorState = remember { mutableStateOf(false) }
    // The focus manager is read here, during composition, because the onDone lambda runs later
    // from the keyboard, outside composition, where the composition local can't be read.
    val manager = LocalFocusManager.current

    // The constant key makes the effect start once when the screen enters composition and stay
    // alive across recompositions. Collection is cancelled only when the screen leaves
    // composition.
    LaunchedEffect(1) {
        otpViewModel.event.collect(otpUiEventCollector(navController))
    }

    // An empty onDismissRequest means tapping outside or pressing back does not close this dialog.
    // It goes away only after the OK handler causes hasError to emit false.
    if (hasError) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {dismissOtpError(otpViewModel)}) {
                    DismissLabel()
                }
            },
            title = {TitleLabel()},
            text = {
                Text(
                    errorMessage
                )
            }
        )
    }

    // Unlike the error dialog, this one is driven entirely by local state: the submit action fills
    // alertTitle and alertMessage and sets the flag, and OK clears it.
    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { showAlertDialog.value = false }) {
                    DismissLabel()
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }

    // The back button and the Column are separate children of the Scaffold content with no shared
    // layout between them, so they are placed at the same origin rather than one below the other.
    Scaffold {
        IconButton(onClick = {goBack(navController)}) {
            BackIcon()
        }
        Column(
            modifier = Modifier.fillMaxSize(), // Fill the available space
            horizontalAlignment = Alignment.CenterHorizontally, // Center horizontally
            verticalArrangement = Arrangement.Top // Arrange items from Top
        ) {
            QuatavanLogo()
            // Wrap the rest of your content in a Box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 8.dp, 16.dp, 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This is the rest of your content
                Column(
                    horizontalAlignment = Alignment.Start, // Align content to the start (left)
                    verticalArrangement = Arrangement.Top // Arrange items from Top
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart // Use TopStart to align content at the top
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                stringResource(R.string.ChangePassword),
                                color = QuatavanNewRed,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = mont,
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.width(100.dp))
                            Text(
                                stringResource(R.string.UserIdLabel4),
                                color = Color.Gray,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = mont,
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.height(20.dp))
                            // NumberPassword only asks for a numeric keypad. No visual
                            // transformation is set, so the digits are shown as typed.
                            OutlinedTextField(
                                value = newMobileNumber.value,
                                onValueChange = {
                                    onMobileNumberChange(newMobileNumberErrorState, newMobileNumber, it)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color.Black,
                                    fontFamily = mont
                                ),
                                label = {FieldLabel()},
                                isError = newMobileNumberErrorState.value, // updated error state
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.NumberPassword,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {onDoneAction(manager)}
                                ),
                                shape = RoundedCornerShape(15.dp)
                            )
                            Spacer(Modifier.height(10.dp))
                            // The MutableState holders themselves are passed, not their values, so
                            // the action reads the text as it is at click time and can write the
                            // error flag and alert contents back.
                            Button(
                                onClick = {
                                    onContinueClick(
                                        newMobileNumber,
                                        newMobileNumberErrorState,
                                        showAlertDialog,
                                        alertTitle,
                                        alertMessage,
                                        viewModel,
                                        otpViewModel
                                    )
                                },
                                modifier
                                = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = ButtonColorRed
                                )
                            ) {
                                ContinueLabel()
                            }
                            Spacer(
                                Modifier
                                    .height(15.dp)
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center, // Center the texts horizontally
                                verticalAlignment = Alignment.CenterVertically // Ensure both texts are centered vertically on the same line
                            ) {
                                Text(
                                    stringResource(R.string.ChangeMind),
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = mont,
                                    textAlign = TextAlign.Center
                                )
                                Spacer(Modifier.width(5.dp))
                                // The click offset that ClickableText supplies is ignored, so a
                                // tap anywhere on the link text runs the same navigation.
                                ClickableText(
                                    text = AnnotatedString(stringResource(R.string.GoBackAccount)),
                                    style = TextStyle(
                                        color = QuatavanNewRed,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = mont,
                                        textDecoration = TextDecoration.Underline,
                                        textAlign = TextAlign.Center
                                    ),
                                    onClick = {openAccount(navController)}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The indicator is emitted after the Scaffold, so in the caller's layout it is drawn after,
    // and over, the form while isLoading is true.
    if (isLoading) {
        QuatavanActivityIndicator()
    }
}

/**
 * A new collector is built on each call. The constant LaunchedEffect key means this runs once per
 * entry into composition.
 */
private fun otpUiEventCollector(navController: NavHostController) =
    MobileNumberOtpSuccessCollector(navController)

/**
 * The trailing parentheses call the object's invoke operator straight after constructing it. The
 * same pattern is used by each wrapper below.
 */
private fun dismissOtpError(otpViewModel: OtpViewModel) =
    ClearMobileNumberOtpErrorAction(otpViewModel)()

private fun goBack(navController: NavHostController) =
    MobileNumberScreenBackAction(navController)()

/**
 * The handler is built with both holders, then invoked with the value the text field proposed.
 */
private fun onMobileNumberChange(
    newMobileNumberErrorState: MutableState<Boolean>,
    newMobileNumber: MutableState<TextFieldValue>,
    value: TextFieldValue
) = MobileNumberChangeHandler(newMobileNumberErrorState, newMobileNumber)(value)

/**
 * Declared as a KeyboardActionScope extension so the onDone receiver can be forwarded as this to
 * the action object.
 */
private fun KeyboardActionScope.onDoneAction(focusManager: FocusManager) =
    ClearMobileNumberFocusAction(focusManager)(this)

/**
 * Receives every holder and both view models, so all of the submit logic, including validation and
 * showing the local alert, lives in SubmitMobileNumberAction.
 */
private fun onContinueClick(
    newMobileNumber: MutableState<TextFieldValue>,
    newMobileNumberErrorState: MutableState<Boolean>,
    showAlertDialog: MutableState<Boolean>,
    alertTitle: MutableState<String>,
    alertMessage: MutableState<String>,
    viewModel: HomeViewModel,
    otpViewModel: OtpViewModel
) = SubmitMobileNumberAction(
    newMobileNumber, newMobileNumberErrorState, showAlertDialog, alertTitle, alertMessage, viewModel, otpViewModel
)()

/**
 * Constructs the navigation object and invokes it with the argument 0.
 */
private fun openAccount(navController: NavHostController) =
    MobileNumberScreenAccountNavigation(navController)(0)

@Composable
private fun BackIcon() {
    // The contentDescription is what accessibility services announce for the icon-only back
    // button.
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
}

@Composable
private fun TitleLabel() {
    // These labels use literal text, while the headings in the form come from string resources.
    Text("OTP Request Error")
}

@Composable
private fun DismissLabel() {
    Text("OK")
}

@Composable
private fun FieldLabel() {
    // This label uses the field's mont font at 15sp, so it looks the same whether the label sits
    // inside the field or floats above it.
    Text("Mobile Number", fontFamily = mont, fontWeight = FontWeight.Normal, fontSize = 15.sp)
}

@Composable
private fun ContinueLabel() {
    // White text is set here because the button's background is overridden with ButtonColorRed.
    Text("Get OTP", color = Color.White, fontFamily = mont, fontWeight = FontWeight.Normal, fontSize = 14.sp)
}
