/*
 * Screen composable for entering and confirming a new password. It keeps both fields, their error
 * flags, their visibility flags and an alert title, message and show flag in remembered state, and
 * hands them with the view model to ResetPasswordAction when the button is pressed. It observes
 * four view-model LiveData streams: a non-null success value opens a dialog whose OK uses
 * PasswordUpdatedLoginNavigation, a true error flag opens an error dialog, and a true loading flag
 * adds an activity indicator.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.userState

// The last step of a password reset: the new password, posted to account/forgot_password (body pieces: the
// ResetPasswordAction and the NewPassword* handlers); "Password Updated" shows when the answer arrives, its OK leads to Login.
@Composable
fun CreateNewPassword(navController: NavHostController, accountViewModel: AccountViewModel = hiltViewModel()) {
    // The user state comes from a CompositionLocal and is only handed to ResetPasswordAction
    // below.
    val userStateViewModel = userState.current
    val focusManager = LocalFocusManager.current

    // Each remember keeps its MutableState across recompositions; the same objects go to the
    // handlers, so their writes show up in these fields. Both fields start empty and masked, with
    // no errors.
    val password = remember { mutableStateOf(TextFieldValue("")) }
    val passwordErrorState = remember { mutableStateOf(false) }
    val passwordVisibility = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf(TextFieldValue("")) }
    val confirmPasswordErrorState = remember { mutableStateOf(false) }
    val confirmPasswordVisibility = remember { mutableStateOf(false) }

    // Only ResetPasswordAction receives these besides the dialogs; the success dialog and the
    // validation dialog both read alertTitle and alertMessage, so either shows what was last
    // written there.
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    // successResponse has no initial value, so it is null until the LiveData emits; the other
    // three default to false or an empty string, so no dialog or spinner shows on first
    // composition.
    val successResponse = accountViewModel.successResponseData.observeAsState()
    val hasError = accountViewModel.hasError.observeAsState(initial = false)
    val toast = accountViewModel.toast.observeAsState(initial = "")
    val isLoading = accountViewModel.isLoading().observeAsState(initial = false)

    // The dialog stays up as long as successResponseData holds a non-null value; its title and
    // text come from the alert state, not from the response.
    if (successResponse.value != null) {
        AlertDialog(
            onDismissRequest = EmptyPasswordUpdatedDismissAction,
            confirmButton = {
                TextButton(onClick = remember(navController) { PasswordUpdatedLoginNavigation(navController) }) {
                    Text("OK")
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }

    // Vertically centred column filling the screen on white, with 40 dp side padding.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(start = 40.dp, end = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuatavanLogo()
        // The heading reuses the ForgotPassword string resource, in red at 32 sp.
        Text(
            text = stringResource(R.string.ForgotPassword),
            color = quatavanNewRed,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = mont
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Masked unless passwordVisibility is true; the trailing icon is built from the same flag.
        OutlinedTextField(
            value = password.value,
            onValueChange = remember(passwordErrorState, password) {
                // Remembered on both state objects, so the handler is rebuilt only if either
                // object changes.
                NewPasswordChangeHandler(passwordErrorState, password)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color.Black, fontFamily = mont),
            label = { Text(stringResource(R.string.Password)) },
            isError = passwordErrorState.value,
            trailingIcon = NewPasswordVisibilityButton(passwordVisibility),
            visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = NewPasswordClearFocusOnDone(focusManager)),
            shape = RoundedCornerShape(15.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Same arrangement as the first field, wired to the confirm-password state and its own
        // handlers.
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = remember(confirmPasswordErrorState, confirmPassword) {
                ConfirmNewPasswordChangeHandler(confirmPasswordErrorState, confirmPassword)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color.Black, fontFamily = mont),
            label = { Text(stringResource(R.string.ConfirmPassword)) },
            isError = confirmPasswordErrorState.value,
            trailingIcon = ConfirmNewPasswordVisibilityButton(confirmPasswordVisibility),
            visualTransformation = if (confirmPasswordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = ConfirmNewPasswordClearFocusOnDone(focusManager)),
            shape = RoundedCornerShape(15.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))

        // ResetPasswordAction gets both fields, their error flags, the alert state, the user state
        // and the view model; it is constructed on each recomposition, not remembered.
        Button(
            onClick = ResetPasswordAction(
                password,
                passwordErrorState,
                confirmPassword,
                confirmPasswordErrorState,
                showAlertDialog,
                alertTitle,
                alertMessage,
                userStateViewModel,
                accountViewModel
            ),
            modifier = Modifier.fillMaxWidth().height(50.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed)
        ) {
            Text(
                text = "Reset password",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // Footer row: a prompt string and an underlined link whose click goes to
        // CreateNewPasswordSignInLinkAction.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ForgotPass),
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = mont
            )
            Spacer(modifier = Modifier.width(5.dp))
            ClickableText(
                text = AnnotatedString(stringResource(R.string.SignIn1)),
                style = TextStyle(
                    color = quatavanNewRed,
                    fontSize = 14.sp,
                    fontFamily = mont,
                    textDecoration = TextDecoration.Underline
                ),
                onClick = CreateNewPasswordSignInLinkAction(navController)
            )
        }
    }

    // Composed after the layout; shown while showAlertDialog is true, and its OK hands that flag
    // to CreateNewPasswordHideAlertAction.
    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyCreateNewPasswordAlertDismissAction,
            confirmButton = {
                TextButton(onClick = remember(showAlertDialog) { CreateNewPasswordHideAlertAction(showAlertDialog) }) {
                    Text("OK")
                }
            },
            title = { Text(alertTitle.value) },
            text = { Text(alertMessage.value) }
        )
    }

    // Error dialog showing the toast text; it stays while hasError is true, and OK calls
    // clearError on the view model.
    if (hasError.value) {
        AlertDialog(
            onDismissRequest = EmptyCreateNewPasswordErrorDismissAction,
            confirmButton = {
                TextButton(onClick = { accountViewModel.clearError() }) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(toast.value) }
        )
    }

    // Indicator composed last, while isLoading is true; the form stays composed underneath.
    if (isLoading.value) {
        QuatavanActivityIndicator()
    }
}
