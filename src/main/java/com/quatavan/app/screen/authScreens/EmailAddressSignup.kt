/*
 * Compose screen for signing up with an email address, showing a logo, titles, a mobile or email
 * toggle, an email field, a Verify button and a sign-in link. It reads OTP, error and loading
 * state from OtpViewModel as LiveData, and it collects the view model's event flow once, giving
 * the collector the dialog state holders and navController. Two AlertDialogs sit above the layout:
 * one is driven by hasError and shows viewModel.toast, and the other is driven by showDialog with
 * a title and message held in remembered state. Click, input and keyboard handlers are separate
 * action objects built from these shared holders, so the event collector, the Verify action and
 * the dialog work on the same state.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.Routes
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.userState
import java.util.concurrent.atomic.AtomicReference

/**
 * showDialog, dialogTitle and dialogMessage are created once at this level, so the event
 * collector, the Verify action and the second AlertDialog all read and write the same three
 * holders.
 */
@Composable
fun EmailAddressSignup(
    navController: NavHostController,
    viewModel: OtpViewModel
) {
    val responseData by viewModel.otpResponseData.observeAsState()
    // observeAsState(false) gives hasError and isLoading the value false until the LiveData first
    // emits, so neither the error dialog nor the spinner appears on the first frame; responseData
    // has no default and starts as null.
    val hasError by viewModel.hasError.observeAsState(false)
    val error = viewModel.toast
    val isLoading by viewModel.isLoading.observeAsState(false)
    // The value from userState.current is used only by the Verify action below.
    val userStateViewModel = userState.current
    val showDialog = remember { mutableStateOf(false) }
    val dialogTitle = remember { mutableStateOf("") }
    val dialogMessage = remember { mutableStateOf("") }

    // The key 1 never changes, so the collection starts once when the screen enters composition,
    // is not restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(1) {
        // collect suspends for as long as the flow runs, and the collector gets the same holders
        // that the second AlertDialog reads, so any title, message or flag it writes there is what
        // the dialog shows.
        viewModel.event.collect(
            EmailAddressSignupEventCollector(showDialog, dialogTitle, dialogMessage, navController)
        )
    }

    // Error alert
    if (hasError) {
        // Composed only while hasError is true; the confirm button's action object is built with
        // the view model, and the body text is the current value of viewModel.toast.
        AlertDialog(
            onDismissRequest = EmptyEmailAddressSignupErrorDismissAction,
            confirmButton = {
                TextButton(onClick = EmailAddressSignupClearErrorAction(viewModel)) {
                    retryText()
                }
            },
            title = {
                errorSomeThingWentWrong()
            },
            text = {
                Text(error.value!!)
            }
        )
    }
    // Handle alert dialog
    if (showDialog.value) {
        // Composed only while showDialog.value is true, and it reads dialogTitle and dialogMessage
        // on each recomposition, so the last values written by the collector or the Verify action
        // are what appear.
        AlertDialog(
            onDismissRequest = EmptyEmailAddressSignupAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showDialog) { EmailAddressSignupHideAlertAction(showDialog) }) {
                    Text("OK")
                }
            },
            title = { Text(dialogTitle.value) },
            text = { Text(dialogMessage.value) }
        )
    }
    Scaffold(
       modifier = Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // text and isError are remembered inside the Scaffold content, so they survive
            // recomposition but start empty and false again if this content leaves composition.
            val text = remember { mutableStateOf(TextFieldValue()) }
            val isError = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            QuatavanLogo()
            Text(
                text = stringResource(R.string.Signup),
                color = quatavanNewRed,
                fontSize = 32.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = mont,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(100.dp))
            Text(
                text = stringResource(R.string.UserIdLabel),
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The toggle receives only navController, and its selected option is kept inside
            // StateToggleEmail.
            StateToggleEmail(navController)
            Spacer(modifier = Modifier.height(20.dp))
            Box(modifier = Modifier.padding( start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = remember(isError, text) {
                            // The handler gets the text and isError holders, not their values, and
                            // remember keyed on those stable holders keeps a single handler
                            // instance for the field.
                            EmailAddressChangeHandler(isError, text)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        label = { emailAddress() },
                        isError = isError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = EmailAddressSignupClearFocusOnDone(focusManager)
                        ),
                        shape = RoundedCornerShape(15.dp)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // The holders themselves are passed, not their values, so when clicked the
                    // action can read the current field text and write the dialog title, message
                    // and flag; this object is rebuilt on every recomposition because it is not
                    // remembered.
                    Button(
                        onClick = VerifyEmailAddressAction(
                            text, showDialog, dialogTitle, dialogMessage, focusManager, userStateViewModel, viewModel
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed)
                    ) {
                        signupText()
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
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
                        // Tapping the underlined SignIn1 text runs an action object built with
                        // navController; the offset that ClickableText passes in is the only input
                        // the action receives.
                        ClickableText(
                            text = AnnotatedString(stringResource(R.string.SignIn1)),
                            style = TextStyle(
                                color = quatavanNewRed,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = mont,
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center
                            ),
                            onClick = EmailAddressSignupSignInLinkAction(navController)
                        )
                    }
                }
            }
        }
    }
    // The spinner is composed only while isLoading is true, and it is emitted last, after the
    // Scaffold.
    if (isLoading) {
        QuatavanActivityIndicator()
    }
}

/**
 * Two-segment selector whose selection starts at options[1], "email address"; tapping a segment
 * stores it in selectedOption and navigates to the matching signup route.
 */
@Composable
fun StateToggleEmail(navController: NavHostController) {
    val options = listOf("mobile number", "email address")
    var selectedOption by remember { mutableStateOf(options[1]) }
    // Shared holder so each option's click handler can reach the selection callback
    val handleSelectionChange = AtomicReference<((String) -> Unit)?>()
    // The AtomicReference is created again and its lambda reassigned on every recomposition, so
    // the click handlers built in the same pass reach a callback that writes the current
    // selectedOption state.
    handleSelectionChange.set { newOption: String ->
        selectedOption = newOption
        // Matching uses the exact option strings, so "mobile number" goes to MobilePhoneSignup and
        // "email address" to EmailAddressSignup, and any other string would only update
        // selectedOption.
        when (newOption) {
            "mobile number" -> {
                navController.navigate(Routes.MobilePhoneSignup.route)
            }
            "email address" -> {
                navController.navigate(Routes.EmailAddressSignup.route)
            }
        }
    }
    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(24.dp),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With selectedOption equal to "email address", that segment gets Bold text in
            // buttonColorRed on White, while "mobile number" stays Normal and Black on LightGray.
            options.forEach { text ->
                val isSelected = text == selectedOption
                val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                val textColor = if (isSelected) buttonColorRed else Color.Black

                // The first 5.dp padding sits outside the clip, so the click area and background
                // cover only the rounded pill, and the later 20.dp by 8.dp padding falls inside
                // the colored area.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(5.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .clickable(onClick = StateToggleEmailOptionClick(handleSelectionChange, text))
                        .background(if (isSelected) Color.White else Color.LightGray)
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    color = textColor,
                    fontWeight = fontWeight,
                    fontFamily = mont
                )
            }
        }
    }
}

// The texts of this screen (ComposableSingletonsEmailAddressSignupKt holds the same)
@Composable
fun retryText() {
    Text(text = "OK")
}

@Composable
fun errorSomeThingWentWrong() {
    Text(text = "Error")
}

@Composable
fun emailAddress() {
    // Placed in the OutlinedTextField label slot at 15.sp.
    Text(
        text = "Email Address",
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mont,
    )
}

@Composable
fun signupText() {
    // The white text relies on the buttonColorRed background that the Verify button sets through
    // ButtonDefaults.
    Text(
        text = "Verify",
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mont,
    )
}
