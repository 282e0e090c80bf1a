/*
 * Turns registration input and the location list into LiveData for the sign-up screens. One
 * loading flag, one error flag and one toast are shared by both requests, so whichever request
 * reports last sets the loading state. Both requests run on Dispatchers.IO inside viewModelScope,
 * and each starts only once its LiveData is observed. Locations are grouped by buildingName.
 * Inside each group the order of the list is kept, and buildings come in order of first
 * appearance. For example, [A1, B1, A2] gives {A: [A1, A2], B: [B1]}, and an empty list gives an
 * empty map.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.database.data.Location
import com.quatavan.app.network.portal.dataobjects.RegistrationData
import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PortalEngineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class RegistrationViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val portalEngineRepository: PortalEngineRepository
) : ViewModel()
{
    private val _hasError = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)
    private val _toast = MutableLiveData<String>()

    val toast: LiveData<String> get() = _toast
    val hasError: LiveData<Boolean> get() = _hasError
    fun isLoading(): LiveData<Boolean> = _isLoading

    /**
     * Public and mutable: the screen posts the form here, and each new value triggers a register
     * call.
     */
    val registrationData = MutableLiveData<RegistrationData>()
    /**
     * switchMap drops the previous source when a new value arrives, so only the latest request's
     * result is passed on. The callbacks run off the main thread, hence postValue.
     */
    val registrationTokenResponseData: LiveData<SessionIdResponseData> = registrationData.switchMap {
        portalEngineRepository.register(
            it,
            { _isLoading.postValue(true) },
            { _isLoading.postValue(false) },
        ) {
            // An error raises hasError and posts its message as a toast; hasError stays true until
            // clearError.
            _hasError.postValue(true)
            _toast.postValue(it)
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    // The sign-up and update-location pickers: the locations of each building
    val locationsMap: LiveData<Map<String, List<Location>>> = accountsRepository.getLocations(
        { _isLoading.postValue(true) },
        { _isLoading.postValue(false) },
    ) {
        _hasError.postValue(true)
        _toast.postValue(it)
    }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO).map { locations -> locations.groupBy { it.buildingName } }

    fun clearError() = _hasError.postValue(false)
}
