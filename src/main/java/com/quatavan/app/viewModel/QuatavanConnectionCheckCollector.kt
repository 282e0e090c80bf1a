/*
 * Reports the connection check outcome as an event, true giving ConnectionToQuatavanCheckSuccess
 * and false giving ConnectionToQuatavanCheckFailed; unlike the internet check, it leaves the
 * loading state untouched.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class QuatavanConnectionCheckCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(PackageUIEvent.ConnectionToQuatavanCheckSuccess)
        } else {
            viewModel.event.emit(PackageUIEvent.ConnectionToQuatavanCheckFailed)
        }
    }
}
