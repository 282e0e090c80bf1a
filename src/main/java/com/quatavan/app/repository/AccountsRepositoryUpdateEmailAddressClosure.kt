/*
 * When invoked with a FlowCollector, sends the supplied email-address body as an authorized update
 * through repository.accountsService. A successful response body is emitted once to the collector.
 * A non-success response or a thrown exception reaches only the onError callback, so collectors
 * see no value in that case.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.accounts.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class AccountsRepositoryUpdateEmailAddressClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val updateEmailAddressPostData: UpdateEmailAddressPostData,
    private val onError: (String) -> Unit
) {

    suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        val headersHashMap = HashMap<String, String>()
        // The token is sent as a standard bearer Authorization header, rebuilt on every invoke.
        headersHashMap["Authorization"] = "Bearer $token"

        repository.accountsService.updateEmailAddress(headersHashMap, updateEmailAddressPostData)
            .suspendOnSuccess {
                Log.d("INFO", "Update Email Address Response: ${this.data}")
                // Only Sandwich's Success case reaches this block, and emit suspends until the
                // downstream collector has handled the body.
                collector.emit(this.data)
            }.onError {
                Log.d("INFO", "Update Email Address Error: ${this.message()}")
                onError(this.message())
            }.onException {
                // Exceptions pass their own message text to onError, the same callback used for
                // error responses.
                onError(this.message())
            }
    }
}
