/*
 * Posts false to _isLoading, ending the verification's loading state.
 */
package com.quatavan.app.viewModel

internal class OtpViewModelOtpVerifyResponseDataOnSuccess(private val viewModel: OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
