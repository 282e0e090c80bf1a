/*
 * Builds the sign-up form's list content. An instance is handed to a LazyColumn as its content
 * function, and each call adds one item whose composable body is a SignUpFormContent built from
 * the same state holders. Every field value, error flag, read-only flag and dropdown list is a
 * state object owned by the caller. The form's edits and the submit checks therefore read and
 * write those shared holders rather than copies. The alert title, message and visibility states,
 * the navigation controller and the URI handler pass straight through for the form to use.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.quatavan.app.database.data.Location
import com.quatavan.app.viewModel.RegistrationViewModel

/**
 * Because it is a Function1 over LazyListScope, an instance can be passed where a LazyColumn
 * expects its content lambda, and it keeps references to the caller's state objects for as long as
 * it lives.
 */
internal class SignUpFormItems(
    private val email: MutableState<TextFieldValue>,
    private val contactNumber: MutableState<TextFieldValue>,
    private val contactNumberErrorState: MutableState<Boolean>,
    private val mobileNumberIsReadOnly: MutableState<Boolean>,
    private val emailErrorState: MutableState<Boolean>,
    private val emailIsReadOnly: MutableState<Boolean>,
    private val location: MutableState<String>,
    private val tower: MutableState<String>,
    private val towers: MutableState<List<String>>,
    private val towerErrorState: MutableState<Boolean>,
    private val floorNumber: MutableState<String>,
    private val locationsMap: State<Map<String, List<Location>>>,
    private val unitNumbers: MutableState<List<String>>,
    private val floors: MutableState<List<String>>,
    private val floorNumberErrorState: MutableState<Boolean>,
    private val unitNumber: MutableState<String>,
    private val viewModel: RegistrationViewModel,
    private val unitNumberSuffix: MutableState<String>,
    private val unitNumberErrorState: MutableState<Boolean>,
    private val suffix: MutableState<List<String>>,
    private val unitNumberSuffixErrorState: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
    private val passwordErrorState: MutableState<Boolean>,
    private val confirmPassword: MutableState<TextFieldValue>,
    private val confirmPasswordErrorState: MutableState<Boolean>,
    private val reminder1isChecked: MutableState<Boolean>,
    private val reminder1ErrorState: MutableState<Boolean>,
    private val reminder2isChecked: MutableState<Boolean>,
    private val reminder2ErrorState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val firstName: MutableState<TextFieldValue>,
    private val firstNameErrorState: MutableState<Boolean>,
    private val lastName: MutableState<TextFieldValue>,
    private val lastNameErrorState: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val locationErrorState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val uriHandler: UriHandler
) : Function1<LazyListScope, Unit> {
    // LazyColumn runs its content lambda again whenever it rebuilds its items. Each run adds
    // exactly one item, so the whole form is composed as a single unit rather than field by field.
    override fun invoke(lazyColumn: LazyListScope) {
        // Arguments go by position, and many share the type MutableState<Boolean> or
        // MutableState<String>. A reordering here or in SignUpFormContent still compiles but wires
        // the wrong flag or value to a field.
        lazyColumn.item(
            content = SignUpFormContent(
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
    }
}
