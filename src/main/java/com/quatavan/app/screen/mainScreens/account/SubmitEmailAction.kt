/*
 * Submit lambda for the email form. It checks for an empty field, then the format, and on failure
 * fills the shared alert state. On success it records the email on the home view model and
 * requests an OTP for it.
 */
package com.quatavan.app.screen.mainScreens.account

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

internal class SubmitEmailAction(
    private val email: MutableState<TextFieldValue>,
    private val emailErrorState: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val viewModel: HomeViewModel,
    private val otpViewModel: OtpViewModel
) : () -> Unit {
    override fun invoke() {
        when {
            // Only the empty case also flags the field itself; a bad format raises just the
            // dialog.
            email.value.text.isEmpty() -> {
                emailErrorState.value = true
                showAlertDialog.value = true
                alertTitle.value = "An email address is required."
                alertMessage.value = "Please enter an email address."
            }
            !Patterns.EMAIL_ADDRESS.matcher(email.value.text).matches() -> {
                showAlertDialog.value = true
                alertTitle.value = "Wrong Format"
                alertMessage.value = "Enter correct email address"
            }
            else -> {
                viewModel.accountIdForUpdate = AccountIdTypeForUpdate.EMAIL
                // Order matters: the type is assigned first, so this setter writes onto the EMAIL
                // constant, which ResendOtpAction and SubmitOtpAction later read back.
                viewModel.accountIdForUpdate.stringValue = email.value.text
                otpViewModel.otpRequestForEmailAddressUpdate(email.value.text)
            }
        }
    }
}
