/*
 * Validates the signup email and, if it passes, starts an OTP request. Empty input and input
 * failing Android's EMAIL_ADDRESS pattern each raise the alert with their own title and message.
 * Emptiness is checked first, so empty input never reaches the pattern. A valid address clears
 * focus, is recorded as an EMAIL account id on UserStateViewModel, and is posted to otpData as
 * OtpData.
 */
package com.quatavan.app.screen.authScreens

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.viewModel.AccountIdType
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class VerifyEmailAddressAction(emailAddress: MutableState<TextFieldValue>, showAlertDialog: MutableState<Boolean>, alertTitle: MutableState<String>, alertMessage: MutableState<String>, focusManager: FocusManager, vm: UserStateViewModel, viewModel: OtpViewModel) : () -> Unit {
    private val emailAddress: MutableState<TextFieldValue>
    private val showAlertDialog: MutableState<Boolean>
    private val alertTitle: MutableState<String>
    private val alertMessage: MutableState<String>
    private val focusManager: FocusManager
    private val vm: UserStateViewModel
    private val viewModel: OtpViewModel
    override fun invoke() {
        if (emailAddress.value.text.length == 0) {
            showAlertDialog.value = true
            alertTitle.value = "Invalid Email"
            alertMessage.value = "Enter email address"
        }
         else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress.value.text).matches()) {
            showAlertDialog.value = true
            alertTitle.value = "Wrong Format"
            alertMessage.value = "Enter correct email address"
        }
         else {
            focusManager.clearFocus()
            vm.accountIdType = AccountIdType.EMAIL
            // The address is stored on the AccountIdType value assigned just above, so this line
            // must follow that assignment.
            vm.accountIdType.stringValue = emailAddress.value.text
            // postValue hands the data to otpData observers later on the main thread, not
            // synchronously.
            viewModel.otpData.postValue(OtpData(emailAddress.value.text))
        }
    }
    init {
        this.emailAddress = emailAddress
        this.showAlertDialog = showAlertDialog
        this.alertTitle = alertTitle
        this.alertMessage = alertMessage
        this.focusManager = focusManager
        this.vm = vm
        this.viewModel = viewModel
    }
}
