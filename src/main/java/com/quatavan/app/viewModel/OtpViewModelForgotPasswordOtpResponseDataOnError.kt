/*
 * Error callback that raises the OTP view model's error flag before posting the message to its
 * toast LiveData.
 */
package com.quatavan.app.viewModel

// Forgot password OTP callbacks
internal class OtpViewModelForgotPasswordOtpResponseDataOnError(private val viewModel: OtpViewModel): (String) -> Unit {
    override fun invoke(errorString: String) {
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(errorString)
    }
}
