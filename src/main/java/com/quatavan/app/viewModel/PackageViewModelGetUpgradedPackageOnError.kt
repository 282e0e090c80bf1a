/*
 * Handles a failed upgraded-package request by posting false to PackageViewModel's loading flag
 * and the error message to _errorMessage.
 */
package com.quatavan.app.viewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PackageViewModelGetUpgradedPackageOnError(private val viewModel: PackageViewModel) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._errorMessage.postValue(errorMessage)
    }
}
