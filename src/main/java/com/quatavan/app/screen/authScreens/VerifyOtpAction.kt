/*
 * Submit handler for the OTP code. An empty field sets the error state and fills and shows an
 * alert. Any other text is posted to the view model together with the account identifier.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class VerifyOtpAction(
    private val verificationCode: MutableState<TextFieldValue>,
    private val verificationCodeErrorState: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val showAlertDialog: MutableState<Boolean>,
    private val vm: UserStateViewModel,
    private val viewModel: OtpViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only emptiness is checked, so whitespace or a code of any length is still posted; for
        // example, " " goes through.
        if (verificationCode.value.text.isEmpty()) {
            verificationCodeErrorState.value = true
            alertTitle.value = "Error"
            alertMessage.value = "Enter OTP code"
            showAlertDialog.value = true
        } else {
            val data = OtpPostData(verificationCode.value.text, vm.accountIdType.stringValue)
            // postValue queues the update, so verification happens later and not within this call.
            viewModel.otpPostData.postValue(data)
        }
    }
}
