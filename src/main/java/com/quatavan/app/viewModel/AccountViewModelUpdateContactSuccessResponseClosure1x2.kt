package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactSuccessResponseClosure1x2(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
