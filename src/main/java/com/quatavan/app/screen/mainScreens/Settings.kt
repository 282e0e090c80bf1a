/*
 * Renders a change-password form that checks a verification code and a new password on the device,
 * then sends them with the current session id through HomeViewModel. Each SUBMIT tap runs the
 * rules in a fixed order and reports only the first one that fails, in a local alert dialog. The
 * outcome comes back through LiveData observed at the top of the composable. A new success
 * response object opens a success dialog, and an error flag opens an error dialog. A token
 * response refreshes the session id that the next request uses. The success dialog and both back
 * links pop the settings entry and then open the account route.
 */
package com.quatavan.app.screen.mainScreens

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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.R
import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserState
import com.quatavan.app.ui.theme.BuddyBorderColor
import com.quatavan.app.ui.theme.ButtonColorRed
import com.quatavan.app.ui.theme.Mont
import com.quatavan.app.ui.theme.QuatavanNewRed

/**
 * Destination reached by the back links and the success dialog; navigate() pushes it only after
 * the settings entry has been popped.
 */
private val ROUTE_ACCOUNT = MainNavigationScreens.Account.route
/**
 * Popped with inclusive = true, so popBackStack(ROUTE_SETTINGS, true) removes this screen's own
 * entry as well as anything stacked above it.
 */
private val ROUTE_SETTINGS = HomeNavigationScreens.SettingsScreen.route

/**
 * Holds all form state in remember, so values survive recomposition but reset when the screen
 * leaves composition; viewModel is passed in by the caller, while OtpViewModel is obtained here
 * from Hilt.
 */
@Composable
fun SettingsScreen(
    navController: NavHostController,
    viewModel: HomeViewModel
)
{
    val context= LocalContext.current
    // hiltViewModel() resolves against the current ViewModelStoreOwner, so the same instance is
    // returned on each recomposition while that owner lives.
    val otpViewModel: OtpViewModel = hiltViewModel()
    val isLoading by otpViewModel.isLoading.observeAsState(false)
    val response=otpViewModel.otpResponseData.observeAsState()
    val hasErrors by otpViewModel.hasError.observeAsState(false)
    val otpToast by otpViewModel.toast.observeAsState("")

    // alertTitle and alertMessage also feed the success dialog, which writes its own text into
    // them.
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }
    val changeMindText=remember { mutableStateOf(TextFieldValue(""))}
    val showSettingsDailog = remember { mutableStateOf(false) }
    // Each field's Done action calls clearFocus() on this manager, which also hides the soft
    // keyboard.
    val manager= LocalFocusManager.current
    val showWarningDialog = remember { mutableStateOf(false) }
    val showSuccessDialog = remember { mutableStateOf(false) }
    // Observed as State, so each new value posted to the success LiveData recomposes the screen
    // and reaches the identity check below.
    val changePasswordResp=viewModel._changepasswordSuccessResponseData.observeAsState()
    // remember with no keys captures the value once, when the screen first enters composition, and
    // keeps it for as long as the screen stays composed.
    val changePasswordRespBefore = remember { viewModel._changepasswordSuccessResponseData.value } // an earlier change's answer
    // Token response whose session id is copied into the shared user state on each recomposition.
    val data=viewModel.tokenResponseData.observeAsState()
    // The error flag and message come from HomeViewModel, separate from the local validation
    // alert; the error dialog shows while the flag is true, and its Ok button calls clearError().
    val changePasswordError by viewModel.hasError.observeAsState(false)
    val changePasswordErrorMessage by viewModel.toast.observeAsState("")
    // vm carries the session id: it is written from the token response below and read when the
    // change request is built.
    val vm = UserState.current
    // Confirming navigates to the account route without popping the settings entry, unlike the
    // other exits; the empty onDismissRequest means tapping outside or pressing back does not
    // close it.
    if (showWarningDialog.value)
        AlertDialog(onDismissRequest ={ } ,
            confirmButton = {
                TextButton(onClick = {
                    navController.navigate(ROUTE_ACCOUNT)

                }) {
                    Text("Yes")
                }
            },
            title = { Text(text = "Are you sure?") },
            text = { Text(text = "Do you want to change Password? If yes, Don't forget to change your password on your device as well. If you want to edit user, go to user page, select user and click edit") })

    // A success is recognised by reference identity, not by content. If the screen opened while
    // the LiveData already held object A, then data2 === A and nothing happens. Once the view
    // model posts a new object B, B !== A and the success dialog opens. This runs on each
    // recomposition, so the flag is set again for as long as B stays the value.
    val data2= changePasswordResp.value
    if (data2==null || data2===changePasswordRespBefore)
    {

    }
    else{
        // Overwrites the shared title and message, so the success dialog shows this text.
        alertTitle.value="Success"
        alertMessage.value="Your password is now updated."
        showSuccessDialog.value=true
    }
    // Null means no token response has arrived yet, which leaves vm.sessionId as it was.
    if (data.value== null){

    }
    else{
        // An empty session id is skipped, so a blank value never replaces one already stored in
        // vm.
        if (data.value!!.sessionId.isNotEmpty())
        {
            vm.sessionId=data.value!!.sessionId
        }
    }
    // The back button pops the settings entry first and only then navigates, so account is not
    // pushed on top of a leftover settings entry; its content lambda is empty, so it draws no
    // icon.
    Scaffold (
        content = { padding ->
            IconButton(
                onClick = {
            navController.popBackStack(ROUTE_SETTINGS,true)
            navController.navigate(ROUTE_ACCOUNT)

                },
                content = {},
                )
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            )
            {
                // These field states are remembered inside the Scaffold content lambda; the submit
                // handler reads them directly, and the dialogs below never touch them.
                val verficationCodeText= remember { mutableStateOf(TextFieldValue("")) }
                val newPasswordText= remember { mutableStateOf(TextFieldValue("")) }
                // Each error flag is cleared by typing in its field and set by a failed rule,
                // which switches that field's outline to the error colour.
                val newPasswordIsError= remember { mutableStateOf(false) }
                val confirmNewPasswrodText= remember { mutableStateOf(TextFieldValue("")) }
                val confirmNewPasswordIsError= remember { mutableStateOf(false) }
                QuatavanLogo()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                )
                {
                    Column(
                        horizontalAlignment = Alignment.Start
                    )
                    {
                        // true means the password text is masked
                        val passwordVisible = remember { mutableStateOf(true) }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        )
                        {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            )
                            {
                                // The verification code is masked like the passwords, and all
                                // three fields share the one passwordVisible state, so tapping any
                                // lock icon masks or unmasks all of them together.
                                OutlinedTextField(
                                    value = verficationCodeText.value,
                                    onValueChange = { _verficationCodeText ->
                                        verficationCodeText.value =
                                            _verficationCodeText
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    textStyle = TextStyle(
                                        color = Color.Black
                                    ),
                                    label = { Text("Verfication Code", color = BuddyBorderColor,) },
                                    trailingIcon = {
                                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                                            // contentDescription is null, so accessibility
                                            // services announce no label for this toggle.
                                            Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                                        }
                                    },

                                    visualTransformation= if (passwordVisible.value) PasswordVisualTransformation() else VisualTransformation.None,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = {
                                        manager.clearFocus()
                                    }),
                                    shape = RoundedCornerShape(15.dp),
                                    colors= TextFieldDefaults.textFieldColors(backgroundColor = Color.White)
                                )
                                // Typing clears newPasswordIsError at once, so the error outline
                                // from the last submit disappears as soon as the user edits.
                                OutlinedTextField(
                                    value = newPasswordText.value,
                                    onValueChange = { _newPasswordText ->
                                        newPasswordIsError.value = false
                                        newPasswordText.value = _newPasswordText
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    textStyle = TextStyle(
                                        color = Color.Black
                                    ),
                                    // marks the field after a failed validation
                                    isError =newPasswordIsError.value,
                                    label = { Text("Enter New Password", color = BuddyBorderColor) },
                                    trailingIcon = {
                                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                                            Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                                        }
                                    },

                                    visualTransformation= if (passwordVisible.value) PasswordVisualTransformation() else VisualTransformation.None,
                                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                                    keyboardActions = KeyboardActions(onDone = {
                                        manager.clearFocus()
                                    }),
                                    shape = RoundedCornerShape(15.dp),
                                    colors= TextFieldDefaults.textFieldColors(backgroundColor = Color.White)
                                )
                                // The confirmation field clears its error flag on edit like the
                                // new password, but only the confirm and match rules set it.
                                OutlinedTextField(
                                    value = confirmNewPasswrodText.value,
                                    onValueChange = { _ConfirmResetPassword ->
                                        confirmNewPasswordIsError.value = false
                                        confirmNewPasswrodText.value =
                                            _ConfirmResetPassword
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    textStyle = TextStyle(
                                        color = Color.Black
                                    ),
                                    isError = confirmNewPasswordIsError.value,
                                    label = { Text("Confirm Password", color = BuddyBorderColor) },
                                    trailingIcon = {
                                        IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                                            Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                                        }
                                    },

                                    visualTransformation= if (passwordVisible.value) PasswordVisualTransformation() else VisualTransformation.None,
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = {
                                        manager.clearFocus()
                                    }),
                                    shape = RoundedCornerShape(15.dp),
                                    colors= TextFieldDefaults.textFieldColors(backgroundColor = Color.White)
                                )


                                Spacer(Modifier.height(20.dp))
                                // when takes only the first true branch, so the rules run in order
                                // and each tap shows one message. Example: "abcdefgh" passes the
                                // empty check and the length check (8), then fails the uppercase
                                // rule; the lowercase and digit rules are not reached. "Abcdefg1"
                                // passes every new-password rule and moves on to the confirm
                                // checks.
                                Button(
                                    onClick = {
                                        when{
                                            // The verification code is only checked for emptiness,
                                            // and on the raw text, so a code made of spaces passes
                                            // here and is trimmed later when the request is built.
                                            verficationCodeText.value.text.isEmpty() -> {
                                                alertTitle.value = "Error"
                                                alertMessage.value="Verfication Field should not be empty"
                                                showAlertDialog.value=true

                                            }
                                            // Emptiness is tested on the untrimmed text, while the
                                            // rules below use trim(). "   " is not empty, so it
                                            // reaches the length rule, where its trimmed length of
                                            // 0 is less than 8.
                                            newPasswordText.value.text.isEmpty() ->{
                                                newPasswordIsError.value=true
                                                alertTitle.value = "Error"
                                                alertMessage.value="Password Fields Should not be empty"
                                                showAlertDialog.value=true

                                            }
                                            // Length is counted after trim(), so inner spaces
                                            // count but leading and trailing ones do not: " Abc
                                            // 123 " trims to "Abc 123", which has length 7 and
                                            // fails.
                                            newPasswordText.value.text.trim().length < 8 -> {
                                                newPasswordIsError.value=true
                                                alertTitle.value = "Error"
                                                alertMessage.value="New Password Should be greater than or equal to 8 characters"
                                                showAlertDialog.value=true

                                            }
                                            // isUpperCase, isLowerCase and isDigit are Kotlin Char
                                            // checks based on Unicode categories, so letters and
                                            // digits outside ASCII also satisfy these rules.
                                            !newPasswordText.value.text.trim().any { it.isUpperCase() } -> {

                                                newPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="New Password should contain at least one uppercase character"
                                                showAlertDialog.value=true

                                            }
                                            !newPasswordText.value.text.trim().any{it.isLowerCase()  }-> {

                                                newPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="New Password should contain at least one lowercase character"
                                                showAlertDialog.value=true

                                            }
                                            !newPasswordText.value.text.trim().any{it.isDigit() } -> {

                                                newPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="New Password should contain at least one numeric character"
                                                showAlertDialog.value=true
                                            }
                                            // The confirm rules repeat the new-password rules on
                                            // the second field and mark both fields, even though
                                            // the first field has already passed.
                                            confirmNewPasswrodText.value.text.isEmpty() ->{
                                                newPasswordIsError.value=true
                                                confirmNewPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="Confirm Password Fields Should not be empty"
                                                showAlertDialog.value=true

                                            }
                                            // Same trimmed length rule as above: "Abcdefg" (7
                                            // characters) stops here with the confirm length
                                            // message.
                                            confirmNewPasswrodText.value.text.trim().length < 8 -> {
                                                newPasswordIsError.value=true
                                                confirmNewPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="Confirm New Password Should be greater than or equal to 8 characters"
                                                showAlertDialog.value=true

                                            }
                                            !confirmNewPasswrodText.value.text.trim().any { it.isUpperCase()    }-> {
                                                newPasswordIsError.value=true
                                                confirmNewPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="Confirm New Password should contain at least one uppercase character"
                                                showAlertDialog.value=true

                                            }
                                            !confirmNewPasswrodText.value.text.trim().any{it.isLowerCase()}  -> {
                                                newPasswordIsError.value=true
                                                confirmNewPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="Confirm New Password should contain at least one lowercase character"
                                                showAlertDialog.value=true

                                            }
                                            !confirmNewPasswrodText.value.text.trim().any{it.isDigit()}  -> {

                                                newPasswordIsError.value=true
                                                confirmNewPasswordIsError.value=true

                                                alertTitle.value = "Error"
                                                alertMessage.value="Confirm New Password should contain at least one numeric character"
                                                showAlertDialog.value=true
                                            }
                                            else ->{

                                                // Reached only when both fields meet every rule; the
                                                // trimmed texts are compared, so "Abcdefg1 " and
                                                // "Abcdefg1" count as identical.
                                                if (newPasswordText.value.text.trim() != confirmNewPasswrodText.value.text.trim())
                                                {
                                                    newPasswordIsError.value=true
                                                    confirmNewPasswordIsError.value=true

                                                    alertTitle.value = "Error"
                                                    alertMessage.value="Bot Passwords Aren't identical"
                                                    showAlertDialog.value=true

                                                }
                                                else{
                                                    newPasswordIsError.value=true
                                                    confirmNewPasswordIsError.value=true

                                                    // Arguments are positional: the trimmed verification
                                                    // code, the trimmed new password, the trimmed
                                                    // confirmation, and then whatever session id vm
                                                    // holds at the moment of the tap.
                                                    val datemodel= ChangePasswordRequestData(
                                                        verficationCodeText.value.text.trim(),
                                                        newPasswordText.value.text.trim(),
                                                        confirmNewPasswrodText.value.text.trim(),
                                                        vm.sessionId
                                                    )
                                                    // Nothing here waits for a result; the screen learns
                                                    // the outcome only when the observed success
                                                    // LiveData or error flag changes and triggers a
                                                    // recomposition.
                                                    viewModel.getChangePrivatePassword(datemodel)
                                                }

                                            }

                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(50.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = ButtonColorRed)
                                ) {
                                    Text(
                                        text = "SUBMIT",
                                        textAlign = TextAlign.Center,
                                        color = Color.White,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = Mont
                                    )
                                }
                                Spacer(Modifier.height(15.dp))

                                // Shows a prompt next to an underlined link that leaves the form
                                // the same way as the back button, popping settings before
                                // navigating.
                                Row(
                                    modifier=Modifier.fillMaxWidth()
                                    ,horizontalArrangement =Arrangement.Center,
                                    verticalAlignment =Alignment.CenterVertically) {
                                    Text(
                                        text=stringResource(id = R.string.ChangeMind),
                                        color= Color.Black,
                                        fontSize=14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily= Mont,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(Modifier.width(5.dp))
                                    // ClickableText passes the tapped character offset to onClick;
                                    // the handler ignores it, so a tap anywhere on the link
                                    // navigates.
                                    ClickableText(
                                        text= AnnotatedString(stringResource(id = R.string.GoBackAccount)),
                                        style=TextStyle(
                                            color=QuatavanNewRed,
                                            fontSize=14.sp,
                                            fontWeight= FontWeight.Normal,
                                            fontFamily=Mont,
                                            textDecoration = TextDecoration.Underline,
                                            textAlign = TextAlign.Center
                                        ),
                                        onClick ={
                                            navController.popBackStack(ROUTE_SETTINGS,true)
                                            navController.navigate(ROUTE_ACCOUNT)
                                        },

                                        )

                                }
                            }
                        }
                    }
                }



            }
        }
    )
    // Opened by the identity check above; Ok pops the settings entry inclusively and opens
    // account. Because onDismissRequest is empty, only Ok closes it.
    if (showSuccessDialog.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = {
                    navController.popBackStack(ROUTE_SETTINGS,true)
                    navController.navigate(ROUTE_ACCOUNT)
                })

                { Text("Ok") }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )

    }
    // Shows HomeViewModel's error message while its flag is true; Ok calls clearError() on the
    // view model instead of resetting a local flag.
    if (changePasswordError) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { viewModel.clearError() })

                { Text("Ok") }
            },
            title = { Text("Error") },
            text = { Text(changePasswordErrorMessage) }
        )

    }
    // Local validation dialog: Ok only sets showAlertDialog to false. The field texts and their
    // error outlines stay as they are, so the user can correct them and tap SUBMIT again.
    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { showAlertDialog.value = false })

                { Text("Ok") }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )

    }


}
