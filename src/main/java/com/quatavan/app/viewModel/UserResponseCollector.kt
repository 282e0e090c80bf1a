/*
 * Forwards each user response to the view model's event stream as a user-info success event
 * carrying only the subscriber id and first name.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class UserResponseCollector(private val viewModel: HomeViewModel) :
    FlowCollector<GetUserResponseData> {

    override suspend fun emit(value: GetUserResponseData) {
        viewModel.event.emit(
            HomeViewModelEvent.GetUserInfoSuccess(value.subscriberId, value.firstName)
        )
    }
}
