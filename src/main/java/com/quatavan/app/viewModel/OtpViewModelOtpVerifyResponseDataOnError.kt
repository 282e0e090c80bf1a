/*
 * Reports a failed OTP verification by raising _hasError and posting the given message to _toast.
 */
package com.quatavan.app.viewModel

// Verify OTP callbacks
internal class OtpViewModelOtpVerifyResponseDataOnError(private val viewModel: OtpViewModel): (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(errorMessage)
    }
}
