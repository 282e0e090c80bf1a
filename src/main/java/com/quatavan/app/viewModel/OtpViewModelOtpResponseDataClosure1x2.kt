package com.quatavan.app.viewModel

internal class OtpViewModelOtpResponseDataClosure1x2(private val viewModel: OtpViewModel): (()-> Unit) {
    override fun invoke() {
        viewModel._otpType.postValue(OtpTYPE.REGISTRATION)
        viewModel._isLoading.postValue(false)
    }
}
