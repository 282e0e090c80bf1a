/*
 * Builds the sign-up screen: SignUp fills the screen with a top-start Box and hands off to
 * ScaffoldWithTopBar, which owns all form state. ScaffoldWithTopBar remembers a value and an error
 * flag for each field, plus read-only flags and alert dialog state, and passes them all to
 * SignUpFormItems to build the LazyColumn content. It observes the view model's LiveData for the
 * error flag, toast text, loading, the registration token response and the locations map, so each
 * new value recomposes the screen. The account id type read from userState decides whether email
 * or contact number is prefilled and locked. A non-null token response writes its session id into
 * that user state and marks it logged in, and two dialogs and a loading indicator are composed
 * after the form when their flags are set.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.viewModel.AccountIdType
import com.quatavan.app.viewModel.RegistrationViewModel
import com.quatavan.app.viewModel.userState

/**
 * Holds no state of its own and passes navController and viewModel through unchanged.
 */
@Composable
fun SignUp(navController: NavHostController,viewModel: RegistrationViewModel) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ScaffoldWithTopBar(navController,viewModel)
    }
}

@Composable
fun ScaffoldWithTopBar(navController: NavHostController,viewModel: RegistrationViewModel) {

    // All three are passed to SignUpFormItems, and the second dialog below reads them back, so the
    // title and message show only while showAlertDialog is true.
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    // Typed fields hold a TextFieldValue, which keeps text and selection, while unit, location,
    // tower, floor and suffix hold plain strings; every field has a paired error flag that starts
    // false.
    val contactNumber = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val contactNumberErrorState = remember {
        mutableStateOf(false)
    }

    val email = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val emailErrorState = remember {
        mutableStateOf(false)
    }

    val firstName = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val firstNameErrorState = remember {
        mutableStateOf(false)
    }

    val lastName = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val lastNameErrorState = remember {
        mutableStateOf(false)
    }

    val unitNumber = remember {
        mutableStateOf("")
    }

    val unitNumberErrorState = remember {
        mutableStateOf(false)
    }

    val location = remember {
        mutableStateOf("")
    }

    val locationErrorState = remember {
        mutableStateOf(false)
    }

    val tower = remember {
        mutableStateOf("")
    }

    val towerErrorState = remember {
        mutableStateOf(false)
    }

    val floorNumber = remember {
        mutableStateOf("")
    }

    val floorNumberErrorState = remember {
        mutableStateOf(false)
    }

    val unitNumberSuffix = remember {
        mutableStateOf("")
    }

    val unitNumberSuffixErrorState = remember {
        mutableStateOf(false)
    }

    val password = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val passwordErrorState = remember {
        mutableStateOf(false)
    }

    val confirmPassword = remember {
        mutableStateOf(TextFieldValue(""))
    }

    val confirmPasswordErrorState = remember {
        mutableStateOf(false)
    }

    val reminder1isChecked = remember {
        mutableStateOf(false)
    }

    val reminder1ErrorState = remember {
        mutableStateOf(false)
    }

    val reminder2isChecked = remember {
        mutableStateOf(false)
    }

    val reminder2ErrorState = remember {
        mutableStateOf(false)
    }

    val focusManager = LocalFocusManager.current

    // Until the LiveData emits, the initial values mean no error dialog, an empty toast, no
    // indicator and an empty locations map; sessionIdData has no initial value, so it stays null
    // until a response arrives.
    val hasError = viewModel.hasError.observeAsState(initial = false)

    val errorMessage = viewModel.toast.observeAsState(initial = "")

    val isLoading = viewModel.isLoading().observeAsState(initial = false)

    val sessionIdData = viewModel.registrationTokenResponseData.observeAsState()

    val locationsMap = viewModel.locationsMap.observeAsState(initial = mapOf())

    // Each option list starts as a one-element list holding an empty string, not as an empty list.
    val unitNumbers = remember { mutableStateOf(listOf("")) }

    val towers = remember { mutableStateOf(listOf("")) }

    val floors = remember { mutableStateOf(listOf("")) }

    val suffix = remember { mutableStateOf(listOf("")) }

    // The same model instance is read here and then written to further down in this function.
    val model = userState.current

    val emailIsReadOnly = remember {
        mutableStateOf(false)
    }

    val mobileNumberIsReadOnly = remember {
        mutableStateOf(false)
    }

    val uriHandler = LocalUriHandler.current

    val accountIdType = model.accountIdType

    // Prefill and lock the field that was used as the account id
    if (accountIdType == AccountIdType.EMAIL) {
        // These writes run during composition, so on every recomposition the field is set again to
        // accountIdType.stringValue and the read-only flag is set again.
        emailIsReadOnly.value = true
        email.value = TextFieldValue(accountIdType.stringValue)
    }

    // accountIdType can equal only one value, so at most one of the two fields is locked, and for
    // any other type neither is.
    if (accountIdType == AccountIdType.MOBILE_NUMBER) {
        mobileNumberIsReadOnly.value = true
        contactNumber.value = TextFieldValue(accountIdType.stringValue)
    }

    val data = sessionIdData.value

    // This also runs on each composition while the response is non-null, so sessionId and
    // isLoggedIn are written again every pass.
    if (data != null) {
        model.sessionId = data.sessionId
        model.isLoggedIn = true
    }

    rememberScaffoldState()

    Scaffold {

        // SignUpFormItems takes its forty arguments by position, so this order must match its
        // parameter list exactly; swapping two states of the same type would still compile but
        // wire the wrong field.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top,
            content = SignUpFormItems(
                email,
                contactNumber,
                contactNumberErrorState,
                mobileNumberIsReadOnly,
                emailErrorState,
                emailIsReadOnly,
                location,
                tower,
                towers,
                towerErrorState,
                floorNumber,
                locationsMap,
                unitNumbers,
                floors,
                floorNumberErrorState,
                unitNumber,
                viewModel,
                unitNumberSuffix,
                unitNumberErrorState,
                suffix,
                unitNumberSuffixErrorState,
                password,
                passwordErrorState,
                confirmPassword,
                confirmPasswordErrorState,
                reminder1isChecked,
                reminder1ErrorState,
                reminder2isChecked,
                reminder2ErrorState,
                focusManager,
                firstName,
                firstNameErrorState,
                lastName,
                lastNameErrorState,
                showAlertDialog,
                alertTitle,
                alertMessage,
                locationErrorState,
                navController,
                uriHandler
            )
        )

        // The error dialog shows while the view model's hasError is true and takes its text from
        // the toast LiveData; it goes away only once hasError turns false, and its confirm button
        // is built from the viewModel.
        if (hasError.value) {
            AlertDialog(
                onDismissRequest = EmptySignUpErrorDismissAction,
                confirmButton = SignUpErrorConfirmButton(viewModel),
                title = { Text(text = "Error") },
                text = SignUpErrorText(errorMessage)
            )
        }
        // This flag is local to the screen, so the confirm button gets the showAlertDialog state
        // itself.
        if (showAlertDialog.value) {
            AlertDialog(
                onDismissRequest = EmptySignUpAlertDismissAction,
                confirmButton = SignUpAlertConfirmButton(showAlertDialog),
                title = SignUpAlertTitle(alertTitle),
                text = SignUpAlertText(alertMessage)
            )
        }

        // The indicator is composed after the form and both dialogs, and it shows whenever
        // isLoading is true.
        if (isLoading.value) {
            QuatavanActivityIndicator()
        }

    }

}
