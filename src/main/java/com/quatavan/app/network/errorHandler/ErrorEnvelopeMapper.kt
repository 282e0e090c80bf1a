/*
 * Turns a failed HTTP response into an ErrorEnvelope, taking the error text from the body's JSON
 * field "error" when it can be read, and the reason phrase otherwise.
 */
package com.quatavan.app.network.errorHandler

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import org.json.JSONObject

object ErrorEnvelopeMapper : ApiErrorModelMapper<ErrorEnvelope> {
    override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): ErrorEnvelope {
        return try {
            // A missing body makes !! throw, and malformed JSON or an absent "error" key makes
            // JSONObject throw; the catch below handles each case. readText consumes the body
            // stream, so it cannot be read again afterwards.
            val errorBody = apiErrorResponse.errorBody?.charStream()?.readText()!!
            val jObjError = JSONObject(errorBody)
            ErrorEnvelope(
                    code = apiErrorResponse.statusCode.code,
                    message = apiErrorResponse.response.message(),
                    errorMessage = jObjError.getString("error")
            )
        } catch (e: Exception) {
            // When the body cannot be used, the reason phrase fills both message and errorMessage.
            ErrorEnvelope(
                    code = apiErrorResponse.statusCode.code,
                    message = apiErrorResponse.response.message(),
                    errorMessage = apiErrorResponse.response.message()
            )
        }
    }
}
