/*
 * Supplies the block a liveData builder runs to load the user's wallet data for a session. It asks
 * the repository for a flow, passing callbacks that post progress and error state to the view
 * model, then forwards that flow through the builder's scope; setup failures clear both progress
 * flags and post a generic toast.
 */
package com.quatavan.app.viewModel

import android.util.Log

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponsePostData

import kotlinx.coroutines.Dispatchers

class UserLoadLiveDataBlock(
    private val viewModel: HomeViewModel,
    private val sessionId: String
) : suspend (LiveDataScope<GetUserLoadResponseData>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<GetUserLoadResponseData>) {
        if (sessionId.isEmpty()) return // logged out (close()): no session to load
        try {
            val dataRequest = GetUserResponsePostData(null)

            // The repository decides when each lambda runs; the third receives the error text for
            // the toast.
            val getUserInfoLoad = viewModel.portalEngineRepository.getUserLoadWallet(
                dataRequest,
                sessionId,
                {
                    viewModel._isRefreshing.postValue(true)
                    viewModel._isLoading.postValue(true)
                },
                {
                    viewModel._isLoading.postValue(false)
                    viewModel._isRefreshing.postValue(false)
                },
                { errorMessage: String ->
                    viewModel._isRefreshing.postValue(false)
                    viewModel._hasError.postValue(true)
                    viewModel._toast.postValue(errorMessage)
                }
            )

            // The flow is collected on Dispatchers.IO under the viewModelScope job, so collection
            // ends when the view model is cleared.
            val liveData =
                getUserInfoLoad.asLiveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO)
            // emitSource makes the builder's LiveData mirror this source, replacing any source
            // added earlier.
            scope.emitSource(liveData)
        } catch (e: Exception) {
            Log.e("ERROR", "Exception in userLoadLiveData: ${e.message}")
            viewModel._isLoading.postValue(false)
            viewModel._isRefreshing.postValue(false)
            viewModel._hasError.postValue(true)
            viewModel._toast.postValue("An error occurred")
        }
    }
}
