/*
 * Posts true to the OTP view model's _isLoading when verification begins.
 */
package com.quatavan.app.viewModel

internal class OtpViewModelOtpVerifyResponseDataOnStart(private val viewModel:OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
