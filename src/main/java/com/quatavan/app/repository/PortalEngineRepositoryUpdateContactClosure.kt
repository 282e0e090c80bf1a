/*
 * Sends one contact-update request for the signed-in session and turns its result into flow
 * output, for use as the block of a flow builder. The contact type picks the service call and the
 * request body. A successful response is emitted to the collector once. Server errors and
 * transport exceptions go to onError instead, so the flow then completes without emitting.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.network.portal.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import kotlinx.coroutines.flow.FlowCollector

// Updates either the e-mail address or the contact number, depending on the contact type.
internal class PortalEngineRepositoryUpdateContactClosure(
    private val sessionId: String, private val contactTypeForUpdate: AccountIdTypeForUpdate,
    private val repository: PortalEngineRepository, private val onError: (String) -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>) -> Unit {

    /**
     * For a contact type that is neither EMAIL nor MOBILE_NUMBER, no request is made, nothing is
     * emitted and onError is not called.
     */
    override suspend fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        val headerMap = HashMap<String, String>()
        // The session is sent as a PHPSESSID cookie, so the service sees the same session that
        // sessionId came from.
        headerMap["Cookie"] = "PHPSESSID=${sessionId}"
        if (contactTypeForUpdate == AccountIdTypeForUpdate.EMAIL) {


            // The value posted is the contact type's own stringValue, not a separately supplied
            // address.
            val response = repository.portalEngineService.updateEmailAddress(
                headerMap, UpdateEmailAddressPostData(
                    newUserId = contactTypeForUpdate.stringValue
                )
            )
            // The three checks are exclusive, so at most one of emit or onError runs per request.
            if (response is ApiResponse.Success) {
                Log.d("INFO", "Update Email Address Response: ${response.data}")
                collector.emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO", "Update Email Address Error: ${response.message()}")
                onError(response.message())

            }
            // Exceptions are not logged, and the user gets a fixed connectivity message instead of
            // the exception text.
            if (response is ApiResponse.Failure.Exception) {
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }
        if (contactTypeForUpdate == AccountIdTypeForUpdate.MOBILE_NUMBER) {
            val response = repository.portalEngineService.updateContactNumber(
                headerMap, UpdateContactNumberPostData(
                    contactTypeForUpdate.stringValue
                )
            )
            if (response is ApiResponse.Success) {
                Log.d("INFO", "Update Contact Number Response: ${response.data}")
                collector.emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO", "Update Contact Number Error: ${response.message()}")
                onError(response.message())
            }
            if (response is ApiResponse.Failure.Exception) {
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }

    }
}
