/*
 * Wraps a wallet lookup from WalletEngineService in a cold Flow that emits the wallet data on
 * success and reports failures through a callback instead of emitting. Nothing runs until the flow
 * is collected; because flowOn sits last, the request and all three callbacks run on the IO
 * dispatcher.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.walletEngine.WalletEngineService
import com.quatavan.app.network.walletEngine.dataobjects.WalletData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WalletEngineRepository @Inject constructor(private val walletEngineService: WalletEngineService) {

    init {
        Log.d("Accounts Repository", "Injecting the wallet engine repository")
    }

    /**
     * Get the wallet info of a customer
     */
    fun getWalletInfo(
        id: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<WalletData?> {
        return flow {
            Log.d("INFO", "Get Wallet Info =$id")
            val response = walletEngineService.getWallet(id)
            if (response is ApiResponse.Success) {
                Log.d("INFO", "Wallet Data: ${response.data}")
                // Only a Success response emits; on either failure kind the flow completes without
                // emitting anything.
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO", "Wallet error response: ${response.message()}")
                // Both failure kinds pass the library's message text to onError.
                onError(response.message())
            }
            if (response is ApiResponse.Failure.Exception) {
                Log.d("INFO", "Wallet exception error: ${response.message()}")
                onError(response.message())
            }
        }.onStart {
            onStart()
        }.onCompletion {
            // onCompletion fires after failures and cancellation too, so onSuccess also runs after
            // onError.
            onSuccess()
        }.flowOn(Dispatchers.IO)
    }
}
