/*
 * On a true flag, emits ActivatePackageError with the view model's current error message, which
 * must be non-null for !! to pass; false emits nothing.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class ActivatePackageErrorCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(PackageUIEvent.ActivatePackageError(viewModel._errorMessage.value!!))
        }
    }
}
