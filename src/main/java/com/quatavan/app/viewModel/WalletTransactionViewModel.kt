/*
 * Loads a session's wallet transactions through the repository whenever a session id is posted to
 * sessionId, and exposes them to the UI as LiveData. The repository's start, finish and error
 * callbacks drive the loading flag and toast message.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import com.quatavan.app.repository.PortalEngineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class WalletTransactionViewModel @Inject constructor(
    private val portalEngineRepository: PortalEngineRepository
) : ViewModel() {
    /**
     * Nothing loads until this is set; each new id makes switchMap drop the previous source and
     * observe a new one.
     */
    val sessionId = MutableLiveData<String>()
    private val _hasError = MutableLiveData<Boolean>(false)
    /**
     * Set with postValue because the callbacks run while the flow is collected on Dispatchers.IO,
     * off the main thread.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    private val _toast = MutableLiveData<String>()
    var selectedItem: Pair<String, WalletTransactionItem>? = null
    // Reloads the transactions whenever the session id changes
    val walletTransactions: LiveData<List<WalletTransactionItem>> = sessionId.switchMap { id ->
        portalEngineRepository.getLatestWalletTransactions(id, { _isLoading.postValue(true) },
            { _isLoading.postValue(false) },
            { errorMessage -> _toast.postValue(errorMessage) })
            .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }
    /**
     * Observers get these read-only views, so only this class writes the backing fields.
     */
    val toast: LiveData<String>
        get() = _toast

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val hasError: LiveData<Boolean>
        get() = _hasError
}
