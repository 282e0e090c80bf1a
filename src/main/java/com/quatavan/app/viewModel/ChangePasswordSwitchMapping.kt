/*
 * Maps each change-password request to a LiveData over the repository's changePassword flow, with
 * loading, error flag and toast posted to the view model.
 */
package com.quatavan.app.viewModel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData

import kotlinx.coroutines.Dispatchers

class ChangePasswordSwitchMapping(
    private val viewModel: HomeViewModel,
    private val sessionValue: String,
) : Function<Any?, LiveData<*>> {

    override fun apply(input: Any?): LiveData<*> {
        // The input must be a non-null ChangePasswordRequestData, or the cast throws. Collection
        // runs on Dispatchers.IO within the view model scope, so it stops when that scope is
        // cancelled.
        return viewModel.portalEngineRepository.changePassword(
            sessionValue,
            input as ChangePasswordRequestData,
            { viewModel._isLoading.postValue(true) },
            { viewModel._isLoading.postValue(false) },
            { errorMessage ->
                viewModel._hasError.postValue(true)
                viewModel._toast.postValue(errorMessage)
            }
        ).asLiveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO)
    }
}
