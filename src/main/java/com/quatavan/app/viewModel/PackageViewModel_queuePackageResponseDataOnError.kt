/*
 * When putting a package in the queue fails, stops loading, writes a fixed purchase-failure text
 * into _uiState, raises _queuePackageHasError and posts the message.
 */
package com.quatavan.app.viewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update

internal class PackageViewModel_queuePackageResponseDataOnError(private val viewModel: PackageViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        // update reruns the lambda if another writer changes the state in the meantime, so the
        // copy always starts from the latest state.
        viewModel._uiState.update { currentState ->
            currentState.copy(
                "Your request to buy package failed."
            )
        }
        viewModel._queuePackageHasError.postValue(true)
        viewModel._errorMessage.postValue(errorMessage)
    }
}
