package com.quatavan.app.viewModel

internal class AccountViewModelSuccessResponseDataClosure1x3(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(errorString: String){
        viewModel._toast.postValue(errorString)
    }
}
