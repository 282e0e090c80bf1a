/*
 * Marks the OTP view model as busy by posting true to its _isLoading LiveData.
 */
package com.quatavan.app.viewModel

// OTP response callbacks
internal class OtpViewModelOtpResponseDataOnStart(private val viewModel: OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
