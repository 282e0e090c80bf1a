package com.quatavan.app.viewModel

internal class OtpViewModelOtpVerifyResponseDataClosure1x2(private val viewModel: OtpViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
