/*
 * Ends the OTP loading state, first switching _otpType to REGISTRATION when the stored otpData has
 * type "1".
 */
package com.quatavan.app.viewModel

internal class OtpViewModelOtpResponseDataOnSuccess(private val viewModel: OtpViewModel): (()-> Unit) {
    override fun invoke() {
        // If otpData is null or has any other type, nothing is posted to _otpType.
        if (viewModel.otpData.value?.type == "1") viewModel._otpType.postValue(OtpTYPE.REGISTRATION)
        viewModel._isLoading.postValue(false)
    }
}
