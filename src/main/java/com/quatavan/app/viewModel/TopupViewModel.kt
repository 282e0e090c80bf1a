/*
 * Exposes a create-source request from a `CreateSourceData` value and the loading, error, toast
 * and navigation state that request produces, all as LiveData. `createSource` posts the data, and
 * `createSourceResponse` switchMaps each new value into a fresh repository flow. That flow is
 * turned into LiveData on the IO dispatcher, so the request starts only once
 * `createSourceResponse` has an active observer. The start, success and error callbacks passed to
 * the repository write the shared private state fields.
 */
package com.quatavan.app.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.portal.dataobjects.CreateSourceData
import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import com.quatavan.app.repository.PortalEngineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TopupViewModel @Inject constructor(private val portalEngineRepository: PortalEngineRepository) : ViewModel() {

    val topupSource = MutableLiveData<String>()

    companion object {
        private const val THIS_CLASS = "Topup ViewModel"
    }

    init {
        Log.d("INFO", "$THIS_CLASS initialized")
    }

    private val _isLoading = MutableLiveData(false)
    private val _toast = MutableLiveData<String>()
    val toast: MutableLiveData<String> = _toast

    private val _hasError = MutableLiveData(false)
    private val _navigateToNextScreen = MutableLiveData<Event<Boolean>>()

    fun isLoading(): LiveData<Boolean> = _isLoading
    val hasError: LiveData<Boolean> = _hasError
    val navigateToNextScreen: LiveData<Event<Boolean>> = _navigateToNextScreen

    private val _createSourceData = MutableLiveData<CreateSourceData>()

    fun createSource(createSourceData: CreateSourceData) {
        // `postValue` lets this be called from any thread; if several values are posted before the
        // main thread runs, only the last reaches the switchMap.
        _createSourceData.postValue(createSourceData)
    }

    /**
     * Each new `CreateSourceData` drops the previous repository LiveData, and the session id comes
     * from that same data object.
     */
    val createSourceResponse: LiveData<CreateSourceResponse?> = _createSourceData.switchMap {
        portalEngineRepository.createSource(it, it.sessionId, {
            _isLoading.postValue(true)
        }, {
            // On success, the navigation event is posted before loading is cleared.
            _navigateToNextScreen.postValue(Event(true))
            _isLoading.postValue(false)
        }, { errorMessage ->
            _hasError.postValue(true)
            _toast.postValue(errorMessage)
        }).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }
}
