/*
 * A failed network-info request posts four values: loading off, both the general _hasError and the
 * specific _networkInfoRequestError set to true, and the message in _errorMessage.
 */
package com.quatavan.app.viewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PackageViewModel_networkInfoResponseOnError(private val viewModel: PackageViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._hasError.postValue(true)
        viewModel._errorMessage.postValue(errorMessage)
        viewModel._networkInfoRequestError.postValue(true)
    }
}
