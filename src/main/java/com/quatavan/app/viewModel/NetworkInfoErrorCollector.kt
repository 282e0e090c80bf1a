/*
 * Emits Get_Ip_Mac_Dax_Error when the error flag is true; a false flag produces no event.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class NetworkInfoErrorCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(PackageUIEvent.Get_Ip_Mac_Dax_Error)
        }
    }
}
