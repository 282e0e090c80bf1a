/*
 * On a true flag, emits QueueActivatePackageError with the current error message, which must
 * already be set because !! throws on null.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class QueueActivatePackageErrorCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(PackageUIEvent.QueueActivatePackageError(viewModel._errorMessage.value!!))
        }
    }
}
