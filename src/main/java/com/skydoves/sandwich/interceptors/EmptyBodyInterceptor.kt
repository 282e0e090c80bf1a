package com.skydoves.sandwich.interceptors

import com.skydoves.sandwich.StatusCode
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An OkHttp interceptor that handles empty response bodies.
 *
 * This interceptor:
 * - Converts HTTP status codes 204 (No Content) and 205 (Reset Content)
 * to HTTP 200 (OK) responses.
 * - Replaces a missing body or one of unknown length with an empty text/plain body.
 */
object EmptyBodyInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // Proceed with the original request and get the original response.
    val originResponse: Response = chain.proceed(chain.request())

    // Check if the response status code is successful.
    if (originResponse.isSuccessful) {
      // If the status code is 204 (No Content) or 205 (Reset Content),
      // convert the response to have a status code 200 (OK).
      val noContentOrResetCode: Boolean =
        originResponse.code == StatusCode.NoContent.code ||
          originResponse.code == StatusCode.ResetContent.code
      if (!noContentOrResetCode) return originResponse
    } else {
      // Return the original response if it's not successful.
      return originResponse
    }

    // Get the content length of the response body.
    val contentLength: Long? = originResponse.body?.contentLength()?.takeIf { it >= 0L }

    // If the content length is known, return a new response with status code 200.
    // Otherwise, build a new response with an empty text/plain body and status code 200.
    return contentLength?.let { originResponse.newBuilder().code(200).build() } ?: originResponse
      .newBuilder()
      .code(200)
      .body("".toResponseBody("text/plain".toMediaType()))
      .build()
  }
}
