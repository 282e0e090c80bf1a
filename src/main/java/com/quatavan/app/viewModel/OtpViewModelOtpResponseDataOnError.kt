/*
 * OTP request error callback that posts true to the OTP error flag, then posts the message as a
 * toast.
 */
package com.quatavan.app.viewModel

internal class OtpViewModelOtpResponseDataOnError(private val viewModel: OtpViewModel): (String) -> Unit {
    override fun invoke(errorString: String) {
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(errorString)
    }
}
