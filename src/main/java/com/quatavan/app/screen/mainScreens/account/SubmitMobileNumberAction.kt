/*
 * Submit lambda for the new mobile number. It rejects an empty field, then a non-phone format, by
 * filling the shared alert state. Otherwise it records the number on the home view model and
 * requests an OTP for it.
 */
package com.quatavan.app.screen.mainScreens.account

import android.util.Patterns

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

internal class SubmitMobileNumberAction(
    private val newMobileNumber: MutableState<TextFieldValue>,
    private val newMobileNumberErrorState: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val viewModel: HomeViewModel,
    private val otpViewModel: OtpViewModel,
) : () -> Unit {

    override fun invoke() {
        // Only the empty case also flags the field; the format failure below raises just the
        // dialog.
        if (newMobileNumber.value.text.isEmpty()) {
            newMobileNumberErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "A mobile number is required."
            alertMessage.value = "Please enter your new mobile number."
        } else if (!Patterns.PHONE.matcher(newMobileNumber.value.text).matches()) {
            // Reached when the platform phone pattern fails: "12345" matches, while "12a45" lands
            // here because letters are not allowed.
            showAlertDialog.value = true
            alertTitle.value = "Wrong Format"
            alertMessage.value = "Enter correct mobile number"
        } else {
            viewModel.accountIdForUpdate = AccountIdTypeForUpdate.MOBILE_NUMBER
            // The type must be set first so this setter stores the number on the MOBILE_NUMBER
            // constant, where ResendOtpAction and SubmitOtpAction read it.
            viewModel.accountIdForUpdate.stringValue = newMobileNumber.value.text
            // The second argument is an empty string, as in ResendOtpAction.
            otpViewModel.otpRequestForMobileNumberUpdate(
                newMobileNumber.value.text,
                "",
            )
        }
    }
}
