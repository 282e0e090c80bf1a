package com.quatavan.app.viewModel

internal class OtpViewModelOtpVerifyResponseDataClosure1x1(private val viewModel:OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
