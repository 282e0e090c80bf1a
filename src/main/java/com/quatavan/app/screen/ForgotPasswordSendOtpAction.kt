/*
 * Submit action that records the typed identifier on the user state and posts OtpData built from
 * that text to the OTP view model.
 */
package com.quatavan.app.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.viewModel.AccountIdType
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class ForgotPasswordSendOtpAction(
    private val vm: UserStateViewModel,
    private val emailOrMobileNumber: MutableState<TextFieldValue>,
    private val viewModel: OtpViewModel
) : () -> Unit{
    override fun invoke() {
        // The type is reset to NONE first, so the next line stores the text on the NONE value's
        // stringValue.
        vm.accountIdType = AccountIdType.NONE
        vm.accountIdType.stringValue = emailOrMobileNumber.value.text
        val data = OtpData(
            emailOrMobileNumber.value.text,
            "2")
        // Posting through the OTP view model hands the request to whatever observes
        // forgotPasswordOtpData.
        viewModel.forgotPasswordOtpData.postValue(data)
    }
}
