/*
 * Validates the sign-up form when submit is tapped and, only if every check passes, hands a
 * RegistrationData payload to the registration view model. The checks form one if-else chain, so
 * the first failure wins. That failure raises its field's error flag and, in most cases, fills in
 * the alert title and message and sets showAlertDialog for the screen to show. No branch here
 * lowers an error flag; handlers such as SignUpPasswordChangeHandler clear them on the user's next
 * edit.
 */
package com.quatavan.app.screen.authScreens

import android.util.Log
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quatavan.app.network.portal.dataobjects.RegistrationData
import com.quatavan.app.viewModel.RegistrationViewModel
import java.util.Locale

/**
 * Holds the same state objects the form writes, so invoke reads whatever values are current at the
 * moment of the tap.
 */
class SignUpSubmitAction(
    private val contactNumber: MutableState<TextFieldValue>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val email: MutableState<TextFieldValue>,
    private val firstName: MutableState<TextFieldValue>,
    private val firstNameErrorState: MutableState<Boolean>,
    private val lastName: MutableState<TextFieldValue>,
    private val lastNameErrorState: MutableState<Boolean>,
    private val unitNumber: MutableState<String>,
    private val unitNumberErrorState: MutableState<Boolean>,
    private val location: MutableState<String>,
    private val locationErrorState: MutableState<Boolean>,
    private val floorNumber: MutableState<String>,
    private val floorNumberErrorState: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
    private val passwordErrorState: MutableState<Boolean>,
    private val confirmPassword: MutableState<TextFieldValue>,
    private val confirmPasswordErrorState: MutableState<Boolean>,
    private val reminder1isChecked: MutableState<Boolean>,
    private val reminder1ErrorState: MutableState<Boolean>,
    private val reminder2isChecked: MutableState<Boolean>,
    private val reminder2ErrorState: MutableState<Boolean>,
    private val tower: MutableState<String>,
    private val unitNumberSuffix: MutableState<String>,
    private val viewModel: RegistrationViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (contactNumber.value.text.isNotEmpty() && !Patterns.PHONE.matcher(contactNumber.value.text)
                .matches()
        ) {
            showAlertDialog.value = true
            alertTitle.value = "Invalid number"
            alertMessage.value =
                "Number should be in Number should be in 09xxxxxxxxx format."
        } else if (email.value.text.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email.value.text)
                .matches()
        ) {
            showAlertDialog.value = true
            alertTitle.value = "Wrong Format"
            alertMessage.value =
                "Enter correct email address"
        } else if (firstName.value.text.isEmpty()) {
            firstNameErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "First Name left blank"
            alertMessage.value = "Please enter value for First Name"
        } else if (lastName.value.text.isEmpty()) {
            lastNameErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Last Name left blank"
            alertMessage.value = "Please enter value for Last Name"
        } else if (unitNumber.value.isEmpty()) {
            unitNumberErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Unit Number left blank"
            alertMessage.value = "Please enter value for Unit Number"
        } else if (location.value.isEmpty()) {
            locationErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Location left blank"
            alertMessage.value = "Please select value for Location"
        } else if (floorNumber.value.isEmpty()) {
            floorNumberErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Floor Number left blank"
            alertMessage.value = "Please select value for Floor Number"
        } else if (unitNumber.value.isEmpty()) {
            unitNumberErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Unit Number left blank"
            alertMessage.value = "Please enter value for Unit Number"
        } else if (password.value.text.isEmpty()) {
            passwordErrorState.value = true
        } else if (confirmPassword.value.text.isEmpty()) {
            confirmPasswordErrorState.value = true
        } else if (password.value.text != confirmPassword.value.text) {
            passwordErrorState.value = true
            confirmPasswordErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Passwords do not match"
            alertMessage.value = "Make sure your password are match."
        } else if (!reminder1isChecked.value) {
            reminder1ErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Reminders Unchecked"
            alertMessage.value =
                "Please check on the reminders checkbox to signify that you understood them."
        } else if (!reminder2isChecked.value) {
            reminder2ErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Reminders Unchecked"
            alertMessage.value =
                "Please check on the reminders checkbox to signify that you understood them."
        } else {
            // Empty contact number or email are sent as null
            val payload = RegistrationData(
                if (contactNumber.value.text.isEmpty()) null else contactNumber.value.text,
                if (email.value.text.isEmpty()) null else email.value.text,
                password.value.text,
                firstName.value.text,
                lastName.value.text,
                unitNumber.value,
                location.value,
                tower.value,
                floorNumber.value,
                unitNumberSuffix.value.lowercase(
                    Locale.ROOT
                ),
                "regular",
                true,
            )

            // Only a fixed message is logged; the payload, which carries the password text, is not
            // written to the log.
            Log.d("INFO", "Registration data prepared")

            // Tower and unitNumberSuffix go into the payload as they stand, empty included, since
            // no branch above checks them. The suffix is lowercased under Locale.ROOT, so B
            // becomes b whatever the device language is. postValue hands the payload to the main
            // thread, so invoke may run off that thread. If several posts land before the main
            // thread handles them, only the last one is delivered.
            viewModel.registrationData.postValue(payload)
        }
    }
}
