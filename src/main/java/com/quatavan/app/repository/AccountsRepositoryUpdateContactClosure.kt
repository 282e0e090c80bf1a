/*
 * Sends one authorized update request, for either an email address or a mobile number as chosen by
 * contactTypeForUpdate, through repository.accountsService. The object is built with the token,
 * the type and an error callback, then invoked with a FlowCollector. A successful response body is
 * emitted to that collector. An error response or a thrown exception goes only to onError, so the
 * flow finishes without emitting a value.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.accounts.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.viewModel.AccountIdTypeForUpdate

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class AccountsRepositoryUpdateContactClosure(
    private val token: String,
    private val contactTypeForUpdate: AccountIdTypeForUpdate,
    private val repository: AccountsRepository,
    private val onError: (String) -> Unit
) {

    suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        // The bearer header is built once, before either branch, and is shared by whichever
        // request is sent.
        val headersHashMap = HashMap<String, String>()
        headersHashMap["Authorization"] = "Bearer $token"

        // These are two separate ifs on one value, so at most one of them matches. Any other type
        // value sends no request, emits nothing and never calls onError.
        if(contactTypeForUpdate == AccountIdTypeForUpdate.EMAIL) {

            // The request body is filled from the enum's getStringValue(), not from any address
            // passed to this class.
            val postData = UpdateEmailAddressPostData(
               contactTypeForUpdate.getStringValue()
            )

            repository.accountsService.updateEmailAddress(headersHashMap, postData).suspendOnSuccess {
                Log.d("INFO", "Update Email Address Response: ${this.data}")
                // This block runs only for a Sandwich Success response. emit suspends until the
                // downstream collector has handled the body.
                collector.emit(this.data)
            }.onError {
                Log.d("INFO", "Update Email Address Error: ${this.message()}")
                onError(this.message())
            }.onException {
                // A thrown failure reports this fixed user-facing text instead of the exception's
                // own message, unlike the error-response branch above.
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }

        if(contactTypeForUpdate == AccountIdTypeForUpdate.MOBILE_NUMBER) {

            val postData = UpdateContactNumberPostData(
                contactTypeForUpdate.getStringValue()
            )

            repository.accountsService.updateContactNumber(headersHashMap, postData).suspendOnSuccess {
                Log.d("INFO", "Update Contact Number Response: ${this.data}")
                collector.emit(this.data)
            }.onError {
                Log.d("INFO", "Update Contact Number Error: ${this.message()}")
                onError(this.message())
            }.onException {
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }
    }
}
