/*
 * Collects home view-model events and copies the subscriber ID and first name from a successful
 * user-info event into the given UserStateViewModel.
 */
package com.quatavan.app.screen.mainScreens.home

import com.quatavan.app.viewModel.HomeViewModelEvent
import com.quatavan.app.viewModel.UserStateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(private val userStateViewModel: UserStateViewModel) : FlowCollector<HomeViewModelEvent> {

    override suspend fun emit(event: HomeViewModelEvent) {
        // Only GetUserInfoSuccess changes state; every other event falls to the empty branch and
        // is ignored.
        when (event) {
            is HomeViewModelEvent.GetUserInfoSuccess -> {
                userStateViewModel.accountId = event.subscriberId
                userStateViewModel.firstName = event.firstName
            }
            else -> {
                // Do nothing
            }
        }
    }

}
