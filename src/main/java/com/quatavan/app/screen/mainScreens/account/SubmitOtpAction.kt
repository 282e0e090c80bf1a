/*
 * Pairs the typed code with the identifier that the email or mobile submit actions stored on the
 * current enum constant. It then hands both to the OTP view model through its LiveData.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

// Provides lambda for processing submit OTP action
// If a code was entered then post it with the account id
// Otherwise show error
class SubmitOtpAction(
    private val verificationCode: MutableState<TextFieldValue>,
    private val verificationCodeErrorState: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val viewModel: HomeViewModel,
    private val otpViewModel: OtpViewModel
) : () -> Unit {
    override fun invoke() {
        // Any non-empty code is posted; its length and characters are not checked here.
        if (verificationCode.value.text.isEmpty()) {
            verificationCodeErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Error"
            alertMessage.value = "Enter OTP code"
        } else {
            // The code comes first and the identifier read from accountIdForUpdate second.
            val postData = OtpPostData(
                verificationCode.value.text,
                viewModel.accountIdForUpdate.stringValue
            )
            // postValue delivers the value to observers on the main thread later, not during this
            // click.
            otpViewModel.otpPostData.postValue(postData)
        }
    }
}
