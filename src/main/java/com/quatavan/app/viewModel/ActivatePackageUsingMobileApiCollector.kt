/*
 * Handles a Boolean error flag: on true it emits the mobile-API activation failure event, then
 * clears the view model's flag; false is ignored.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class ActivatePackageUsingMobileApiCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(PackageUIEvent.ActivatePackageUsingMobileApiFailed)
            // postValue posts the false to the main thread later, so the flag is not cleared yet
            // when emit returns.
            viewModel._activatePackageUsingMobileApiHasError.postValue(false)
        }
    }
}
