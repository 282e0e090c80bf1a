/*
 * Turns a package activation request into UI state and one-shot events. activatePackage posts the
 * request into a LiveData, and switchMap starts a repository call for it whose callbacks update
 * the loading and error LiveData. Two coroutines started in init collect the error flag and the
 * response, and emit error or success events on the shared flow.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.portal.dataobjects.ActivatePackageMobileRequestData
import com.quatavan.app.repository.PortalEngineRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PackageActivationViewModel @Inject constructor(
    private val portalEngineRepository: PortalEngineRepository,
): ViewModel() {
    // Live data
    private val _hasError = MutableLiveData<Boolean>(false)
    val hasError:MutableLiveData<Boolean> = _hasError
    private val _isLoading = MutableLiveData(true)
    val isLoading:MutableLiveData<Boolean> = _isLoading
    private val _errorMessage = MutableLiveData<String>("")
    val errorMessage:MutableLiveData<String> = _errorMessage

    fun clearError() {
        _hasError.postValue(false)
    }
    /**
     * Sets only the message and leaves hasError unchanged, so no ActivationError event is emitted.
     */
    fun postError(errorMessage: String) {
        _errorMessage.postValue(errorMessage)
    }

    // Event handling
    val event = MutableSharedFlow<PackageActivationUIEvent>()

    // Activate Package
    private val _activatePackageRequestData = MutableLiveData<ActivatePackageMobileRequestData>()
    /**
     * Each new request replaces the previous source, so only the latest request's response reaches
     * the collector.
     */
    private val _activatePackageResponseData = _activatePackageRequestData.switchMap {
        portalEngineRepository.activatePackageMobile(activatePackageRequestData = it,
            onStart = {
                _isLoading.postValue(true)
            },
            onSuccess = {
                _isLoading.postValue(false)
            },
            onError = { error ->
                _isLoading.postValue(false)
                _hasError.postValue(true)
                _errorMessage.postValue(error)
            }
        ).asLiveData(viewModelScope.coroutineContext+Dispatchers.IO)
    }

    init {
        // Collecting through asFlow keeps these LiveData active, so the request runs even when no
        // view observes them.
        viewModelScope.launch {
            _hasError.asFlow().collect {
                if(it) event.emit(PackageActivationUIEvent.ActivationError(_errorMessage.value!!))
            }
        }
        viewModelScope.launch {
            _activatePackageResponseData.asFlow().collect {
                // Any emitted response value counts as success, whatever its content.
                event.emit(PackageActivationUIEvent.ActivationSuccess)
            }
        }
    }

    fun activatePackage(packageId: Int, token: String) {
        // Because postValue is used, two calls made before the main thread runs coalesce into only
        // the last request.
        _activatePackageRequestData.postValue(
            ActivatePackageMobileRequestData(
                packageId,
                token
            )
        )
    }
}
