/*
 * Runs as a suspend function over a FlowCollector. It sends the transfer request with a bearer
 * authorization header, emits the success body once, and turns each failure into a user-facing
 * message passed to onError. On failure nothing is emitted.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.TransferFundPostData
import com.quatavan.app.network.accounts.dataobjects.TransferFundSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Sends the transfer request and emits the response data, reporting failures through [onError]. */
internal class AccountsRepositoryTransferFundClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val transferFundPostData: TransferFundPostData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<TransferFundSuccessResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TransferFundSuccessResponseData>) {
        val header = HashMap<String, String>()
        header["Authorization"] = "Bearer $token"
        // Exactly one branch runs per invocation, chosen by the type of the ApiResponse returned.
        when (val apiResponse = repository.accountsService.transferFund(header, transferFundPostData)) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Transfer Fund Response: ${apiResponse.data}")
                collector.emit(apiResponse.data)
            }
            is ApiResponse.Failure.Error -> {
                Log.d("INFO", "Transfer Fund Error: ${apiResponse.message()}")
                // An error response gets a message about the recipient's Subscriber ID or Mobile
                // Number, whatever the server reported.
                onError.invoke("Failed to process your Transfer request. Please make sure that the Subscriber ID or Mobile Number of the target recipient is correct.")
            }
            is ApiResponse.Failure.Exception -> {
                // This branch neither logs nor emits; it only reports a connectivity message.
                onError.invoke("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }
    }
}
