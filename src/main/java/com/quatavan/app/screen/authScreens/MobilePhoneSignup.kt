/*
 * Compose sign-up screens that take a mobile number or an email address, check it on the device,
 * and pass it to OtpViewModel as OtpData. MobilePhoneSignup is the page shell: it shows the logo,
 * headings, a mobile/email toggle, the MobilePhone form, a sign-in link and a loading overlay, and
 * it collects viewModel.event while on screen. StateToggleMobile switches forms by navigating to
 * the mobile or email signup route instead of swapping content in place. MobilePhone and
 * EmailAddress each keep their own text and dialog state. On valid input they record the id type
 * and text on the userState composition local, then post OtpData to viewModel.otpData.
 */
package com.quatavan.app.screen.authScreens

import android.util.Patterns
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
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
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.Routes
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.AccountIdType
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.userState
import java.util.concurrent.atomic.AtomicReference

/**
 * Page shell for the mobile-number signup route; the number field and its Continue button live in
 * MobilePhone, composed further down.
 */
@Composable
fun MobilePhoneSignup(
    navController: NavHostController,
    viewModel: OtpViewModel
) {

    val otpObserver =  viewModel.otpResponseData.observeAsState()
    val isError by viewModel.hasError.observeAsState(false)
    val message = viewModel.toast

    val openAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    val isLoading = viewModel.isLoading.observeAsState(false)

    val userStateViewModel = userState.current

    // The constant key starts the collection once, when this screen enters composition. It is not
    // restarted on recomposition and is cancelled when the screen leaves. Each event is handed to
    // a MobilePhoneSignupEventCollector built with the nav controller.
    LaunchedEffect(1) {
        viewModel.event.collect(MobilePhoneSignupEventCollector(navController))
    }

    if (isError) {
        // Visibility is bound directly to hasError, so this dialog stays up until the view model
        // sets hasError back to false. The body reads toast with !!, so toast must hold a value
        // whenever hasError is true.
        AlertDialog(
            onDismissRequest = EmptyMobilePhoneSignupErrorDismissAction,
            confirmButton = {
                TextButton(onClick = MobilePhoneSignupClearErrorAction(viewModel)) {
                    Text("Retry")
                }
            },
            title = {
                Text("Error")
            },
            text = { Text(text = message.value!!)}
        )
    }

    if (openAlertDialog.value) {
        // The hide action is remembered with openAlertDialog as its key, so the same instance is
        // reused across recompositions. It is rebuilt only if a different state object is passed.
        AlertDialog(
            onDismissRequest = EmptyMobilePhoneSignupAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(openAlertDialog) {
                    MobilePhoneSignupHideAlertAction(openAlertDialog)
                }) {
                    Text("Dismiss", fontFamily = mont, color = Color.Black)
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }


    // The Scaffold content lambda ignores the padding it is given, so the Column is laid out from
    // the Scaffold's top-left.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
    ) {

        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            val contactNumber = remember { mutableStateOf(TextFieldValue()) }
            val contactNumberErrorState = remember { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current

            QuatavanLogo()

            Text(
                text = stringResource(id = R.string.Signup),
                fontSize = 32.sp,
                color = com.quatavan.app.ui.theme.quatavanNewRed,
                fontFamily = mont,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            // Inside a Column, a width-only spacer adds no vertical gap. It only keeps the column
            // at least 100dp wide.
            Spacer(Modifier.width(100.dp))

            Text(
                text = stringResource(id = R.string.UserIdLabel),
                fontSize = 16.sp,
                color = Color.Gray,
                fontFamily = mont,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(30.dp))

            // The toggle navigates between the mobile and email signup routes; it does not swap
            // the form below.
            StateToggleMobile(navController)

            Spacer(Modifier.height(20.dp))

            // The 40dp start and end padding insets the form from the column edges, which shapes
            // the fillMaxWidth field and button inside MobilePhone.
            Box(
                modifier = Modifier.padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                        // MobilePhone keeps its own text, dialog and focus state, so it cannot see
                        // the contactNumber created in this column.
                        MobilePhone(navController, viewModel)

                }
            }

            Spacer(Modifier.height(20.dp))

            Row (
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.ForgotPass),
                    fontSize = 14.sp,
                    color = Color.Black,
                    fontFamily = mont,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.width(5.dp))

                // The click action is rebuilt on every recomposition with the current
                // navController. ClickableText passes it the character offset of the tap.
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.SignIn1)),
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = com.quatavan.app.ui.theme.quatavanNewRed,
                        fontFamily = mont,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = MobilePhoneSignupSignInLinkAction(navController)
                )
            }

        }
    }

    // The indicator is emitted after the Scaffold, so it comes last in the parent's child order
    // while isLoading is true.
    if (isLoading.value!!) {
        QuatavanActivityIndicator()
    }
}

/**
 * Number-entry form. It is called from MobilePhoneSignup's column, so its field and button stack
 * vertically there.
 */
@Composable
fun MobilePhone(
    navController: NavHostController,
    viewModel: OtpViewModel
) {
    val otpObserver =  viewModel.otpResponseData.observeAsState()
    val isError by viewModel.hasError.observeAsState(false)
    val message = viewModel.toast

    // Remembered, so the typed number survives recomposition but not leaving this composable.
    val contactNumber = remember { mutableStateOf(TextFieldValue()) }
    val contactNumberErrorState = remember { mutableStateOf(value = false) }
    val focusManager = LocalFocusManager.current

    val openAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    val isLoading = viewModel.isLoading.observeAsState(false)

    // The userState composition local is read here so the Continue handler can record the chosen
    // id type and number on it.
    val userStateViewModel = userState.current

    // MobilePhoneSignup around it already navigates on OtpSucess (navigate once)

    if (isError) {
        // This dialog repeats the hasError/toast binding of the enclosing screen, with its own
        // Retry action built from MobilePhoneClearErrorAction.
        AlertDialog(
            onDismissRequest = EmptyMobilePhoneErrorDismissAction,
            confirmButton = {
                TextButton(onClick = MobilePhoneClearErrorAction(viewModel)) {
                    Text("Retry")
                }
            },
            title = {
                Text("Error")
            },
            text = { Text(text = message.value!!)}
        )
    }

    // Only the Continue button's validation branches open this alert. Each branch sets the flag,
    // title and message together, and the dialog reads title and message when it renders.
    if (openAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyMobilePhoneAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(openAlertDialog) {
                    MobilePhoneHideAlertAction(openAlertDialog)
                }) {
                    Text("Dismiss", fontFamily = mont, color = Color.Black)
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }


        // Edits longer than 11 characters are rejected whole and the previous value is kept. For
        // example, with "09123456789" in the field, a twelfth keystroke is dropped, and a longer
        // paste is ignored rather than cut short. Any edit clears the error flag.
        OutlinedTextField(
            value = contactNumber.value,
            onValueChange = {
                if (contactNumberErrorState.value) contactNumberErrorState.value = false
                if (it.text.length <= 11) contactNumber.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontFamily = mont
            ),
            label = {
                Text(
                    text = stringResource(R.string.ContactNumberPlaceholder),
                    fontFamily = mont
                )
            },
            placeholder = {
                Text(
                    text = "09xxxxxxxxx",
                    fontFamily = mont
                )
            },
            isError = contactNumberErrorState.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = false,
            shape = RoundedCornerShape(15.dp)
        )

        Spacer(Modifier.height(20.dp))

        // Checks run in order: empty text first, then a full match against the platform phone
        // pattern. Only input that passes both reaches the else branch that sends the request.
        Button(
            onClick = {
                val textFieldLength = contactNumber.value.text.length
                if (textFieldLength == 0) {
                    // Setting the flag first is safe because all three states are read together on
                    // the next recomposition.
                    openAlertDialog.value = true
                    alertTitle.value = "Invalid number"
                    alertMessage.value = "Number should be in 09xxxxxxxxx"
                } else if (!Patterns.PHONE.matcher(contactNumber.value.text).matches()) {
                    // Patterns.PHONE checks general phone shape, not the 09 prefix quoted in this
                    // message. For example, "09123456789" passes while "09-abc" fails.
                    openAlertDialog.value = true
                    alertTitle.value = "Invalid number"
                    alertMessage.value = "Number should be in 09xxxxxxxxx format."
                } else {
                    // Order matters here. accountIdType is assigned before setStringValue is
                    // called on it, so the text is stored on MOBILE_NUMBER. Swapping these two
                    // lines would store the text on the previous type.
                    focusManager.clearFocus()
                    userStateViewModel.accountIdType = AccountIdType.MOBILE_NUMBER
                    userStateViewModel.accountIdType.setStringValue(contactNumber.value.text)
                    val otpData = OtpData(contactNumber.value.text)
                    // postValue hands the request to observers of otpData on the main thread
                    // later, not synchronously. Navigation after success is left to the event
                    // collection in MobilePhoneSignup.
                    viewModel.otpData.postValue(otpData)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonColorRed
            ),
        ) {
            Text(
                text = stringResource(R.string.Continue),
                fontSize = 14.sp,
                fontFamily = mont,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(5.dp, 0.dp, 5.dp, 0.dp),
                textAlign = TextAlign.Center
            )
        }
    }

/**
 * Email-entry form. Unlike MobilePhone, it collects viewModel.event itself and gives the collector
 * the dialog states and nav controller.
 */
@Composable
fun EmailAddress(
    navController: NavHostController,
    viewModel: OtpViewModel
) {
    val otpObserver =  viewModel.otpResponseData.observeAsState()
    val isError by viewModel.hasError.observeAsState(false)
    val message = viewModel.toast

    val isLoading = viewModel.isLoading.observeAsState(false)

    val userStateViewModel = userState.current

    val openAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    val emailAddress = remember { mutableStateOf(TextFieldValue()) }
    val emailAddressErrorState = remember { mutableStateOf(value = false) }
    val focusManager = LocalFocusManager.current

    // With a constant key, this collection starts once per entry into composition.
    // EmailAddressEventCollector receives the alert states, so events can open this composable's
    // alert.
    LaunchedEffect(1) {
        viewModel.event.collect(
            EmailAddressEventCollector(openAlertDialog, alertTitle, alertMessage, navController)
        )
    }

    // The error dialog stays shown while hasError is true, and toast must be non-null then for the
    // !! in its body.
    if (isError) {
        AlertDialog(
            onDismissRequest = EmptyEmailAddressErrorDismissAction,
            confirmButton = {
                TextButton(onClick = EmailAddressClearErrorAction(viewModel)) {
                    Text("Retry")
                }
            },
            title = {
                Text("Error")
            },
            text = { Text(text = message.value!!)}
        )
    }

    if (openAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyEmailAddressAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(openAlertDialog) {
                    EmailAddressHideAlertAction(openAlertDialog)
                }) {
                    Text("Dismiss", fontFamily = mont, color = Color.Black)
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }


    // There is no length cap on the email text, unlike the 11-character limit on the phone field.
    // This field and the second one below are bound to the same emailAddress state, so typing in
    // either updates both.
    OutlinedTextField(
        value = emailAddress.value,
        onValueChange = {
            if (emailAddressErrorState.value) emailAddressErrorState.value = false
            emailAddress.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        readOnly = false,
        label = {
            Text(
                text = stringResource(R.string.EmailAddressPlaceholder),
                fontFamily = mont
            )
        },
        isError = emailAddressErrorState.value,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = false,
        shape = RoundedCornerShape(15.dp)
    )

    Spacer(Modifier.height(20.dp))

    Button(
        onClick = {
            if (emailAddress.value.text.length == 0) {
                openAlertDialog.value = true
                alertTitle.value = "Invalid Email"
                alertMessage.value = "Enter email address"
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress.value.text).matches()) {
                openAlertDialog.value = true
                alertTitle.value = "Wrong Format"
                alertMessage.value = "Enter correct email address"
            } else {
                focusManager.clearFocus()
                // The type is assigned before setStringValue runs on it, so the address is stored
                // against EMAIL and not the earlier type.
                userStateViewModel.accountIdType = AccountIdType.EMAIL
                userStateViewModel.accountIdType.setStringValue(emailAddress.value.text)
                val otpData = OtpData(emailAddress.value.text)
                viewModel.otpData.postValue(otpData)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColorRed
        ),
    ) {
        Text(
            text = stringResource(R.string.Continue),
            fontSize = 14.sp,
            fontFamily = mont,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(5.dp, 0.dp, 5.dp, 0.dp),
            textAlign = TextAlign.Center
        )
    }

    // This second field and the button below share emailAddress, the alert states and the same
    // checks as the first pair. Either Continue button posts identical OtpData.
    OutlinedTextField(
        value = emailAddress.value,
        onValueChange = {
            if (emailAddressErrorState.value) emailAddressErrorState.value = false
            emailAddress.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        readOnly = false,
        label = {
            Text(
                text = stringResource(R.string.EmailAddressPlaceholder),
                fontFamily = mont
            )
        },
        isError = emailAddressErrorState.value,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = false,
        shape = RoundedCornerShape(15.dp)
    )

    Spacer(Modifier.height(20.dp))

    Button(
        onClick = {
            if (emailAddress.value.text.length == 0) {
                openAlertDialog.value = true
                alertTitle.value = "Invalid Email"
                alertMessage.value = "Enter email address"
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress.value.text).matches()) {
                openAlertDialog.value = true
                alertTitle.value = "Wrong Format"
                alertMessage.value = "Enter correct email address"
            } else {
                focusManager.clearFocus()
                userStateViewModel.accountIdType = AccountIdType.EMAIL
                userStateViewModel.accountIdType.setStringValue(emailAddress.value.text)
                val otpData = OtpData(emailAddress.value.text)
                viewModel.otpData.postValue(otpData)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColorRed
        ),
    ) {
        Text(
            text = stringResource(R.string.Continue),
            fontSize = 14.sp,
            fontFamily = mont,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(5.dp, 0.dp, 5.dp, 0.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Pill toggle with two options. Tapping one updates the highlighted choice and then navigates to
 * that option's signup route.
 */
@Composable
fun StateToggleMobile(navController: NavHostController) {
    val options = listOf("mobile number", "email address")
    // The remembered selection starts on "mobile number" each time this composable enters
    // composition.
    var selectedOption by remember { mutableStateOf(options[0]) }
    // Filled in below; the option click handlers read it when invoked
    val toggleOption = AtomicReference<((String) -> Unit)?>()

    // The AtomicReference is created on every recomposition and filled before the Row is built.
    // The click actions therefore read this composition's lambda, which captures the current
    // navController.
    toggleOption.set {
        selectedOption = it
        // The branches compare against literal labels, so they must match the entries in options
        // exactly. A renamed option would update the highlight but navigate nowhere. Tapping the
        // current option navigates to its route again.
        if (selectedOption == "mobile number") {
            navController.navigate(Routes.MobilePhoneSignup.route)
        } else if (selectedOption == "email address") {
            navController.navigate(Routes.EmailAddressSignup.route)
        }
    }

    Surface (
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(24.dp),
        elevation = 4.dp
    ) {
        Row (
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(Color.LightGray),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // Each option is styled from selectedOption: the selected one is bold with
            // buttonColorRed text on white, and the others are normal black text on light gray.
            for(option in options){
                val textWeight = if(option == selectedOption){
                    FontWeight.Bold
                }else {
                    FontWeight.Normal
                }

                val textColor = if(option == selectedOption){
                    buttonColorRed
                }else {
                    Color.Black
                }
                // Modifier order sets the tap area. The outer 5dp padding lies outside the click
                // target, clip rounds the ripple and background, and the inner 20dp by 8dp padding
                // lies inside both.
                Text(
                    text = option,
                        modifier = Modifier
                            .padding(5.dp)
                            .clip(
                                RoundedCornerShape(24.dp)
                            )
                            .clickable(
                                onClick = StateToggleMobileOptionClick(toggleOption, option)
                            )
                            .background(
                                if (option == selectedOption) {
                                    Color.White
                                } else {
                                    Color.LightGray
                                }
                            )
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                        fontWeight = textWeight,
                        fontFamily = mont,
                        color = textColor
                )
            }
        }
    }
}
