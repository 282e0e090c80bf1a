package com.quatavan.app.viewModel

// OTP response callbacks
internal class OtpViewModelOtpResponseDataClosure1x1(private val viewModel: OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
