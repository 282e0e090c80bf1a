package com.quatavan.app.viewModel

internal class OtpViewModelOtpResponseDataClosure1x3(private val viewModel: OtpViewModel): (String) -> Unit {
    override fun invoke(errorString: String) {
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(errorString)
    }
}
