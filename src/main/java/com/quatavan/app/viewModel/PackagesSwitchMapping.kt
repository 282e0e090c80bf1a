/*
 * Builds a LiveData over the repository's package list for a fixed session id, routing loading
 * state and messages to the view model.
 */
package com.quatavan.app.viewModel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

class PackagesSwitchMapping(
    private val viewModel: HomeViewModel,
    private val sessionIdValue: String,
) : Function<Any?, LiveData<*>> {

    // The trigger value itself is ignored; every emission reloads the packages.
    override fun apply(input: Any?): LiveData<*> {
        // Failures only post a toast and leave _hasError untouched. The flow is collected on
        // Dispatchers.IO under the view model scope.
        return viewModel.portalEngineRepository.getPackages(
            sessionIdValue,
            { viewModel._isLoading.postValue(true) },
            { viewModel._isLoading.postValue(false) },
            { viewModel._toast.postValue(it) }
        ).asLiveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO)
    }
}
