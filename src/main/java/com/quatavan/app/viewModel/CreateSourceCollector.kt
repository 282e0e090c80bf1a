/*
 * Copies the URL from a create-source response into the UI state as the redirect URL and emits
 * success.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateSourceCollector(private val viewModel: PaymongoViewModel): FlowCollector<CreateSourceResponse> {
    override suspend fun emit(response: CreateSourceResponse) {
        viewModel._uiState.update { oldState ->
            oldState.copy(redirectUrl = response.url)
        }

        // Sent after the update, so the event's state carries the new redirect URL.
        viewModel.event.emit(PaymongoUIEvent.CreateSourceSuccess(viewModel._uiState.value))

    }

}
