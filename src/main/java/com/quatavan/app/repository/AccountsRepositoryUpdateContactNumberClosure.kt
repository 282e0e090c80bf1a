/*
 * When invoked with a FlowCollector, sends the supplied contact-number body as an authorized
 * update through repository.accountsService. A success emits the response body once to the
 * collector. An error response or a thrown exception is reported only through onError, leaving the
 * flow with no value.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class AccountsRepositoryUpdateContactNumberClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val updateContactNumberPostData: UpdateContactNumberPostData,
    private val onError: (String) -> Unit
) {

    suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        val headersHashMap = HashMap<String, String>()
        // The token is sent as a standard bearer Authorization header, rebuilt on every invoke.
        headersHashMap["Authorization"] = "Bearer $token"

        repository.accountsService.updateContactNumber(headersHashMap, updateContactNumberPostData).suspendOnSuccess {
            Log.d("INFO", "Update Contact Number Response: ${this.data}")
            collector.emit(this.data)
        }.onError {
            Log.d("INFO", "Update Contact Number Error: ${this.message()}")
            onError(this.message())
        }.onException {
            // Here onError receives the exception's own message text, not a fixed phrase.
            onError(this.message())
        }
    }
}
