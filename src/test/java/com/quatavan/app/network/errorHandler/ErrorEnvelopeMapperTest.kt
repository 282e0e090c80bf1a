/*
 * Checks how ErrorEnvelopeMapper turns a Sandwich error response into an ErrorEnvelope. A JSON
 * body's error text becomes the message, and a body that is not JSON falls back to the HTTP reason
 * phrase. Responses are built by hand with OkHttp and Retrofit, so no server is contacted.
 */
package com.quatavan.app.network.errorHandler

import android.app.Application
import com.skydoves.sandwich.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

// Android's org.json does the parsing, so this runs on Robolectric's framework.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorEnvelopeMapperTest {

  /**
   * Retrofit's Response.error rejects a successful raw response, so code must be a non-2xx status.
   * The reason phrase rides on the raw response, and the body becomes the error body.
   */
  private fun failure(code: Int, reason: String, body: String): ApiResponse.Failure.Error<Any> {
    // OkHttp's builder needs a request and a protocol to build. The URL is never called.
    val raw = okhttp3.Response.Builder()
      .request(Request.Builder().url("http://127.0.0.1/portal/activate").build())
      .protocol(Protocol.HTTP_1_1).code(code).message(reason).build()
    return ApiResponse.Failure.Error(Response.error(body.toResponseBody("application/json".toMediaType()), raw))
  }

  @Test
  fun errorBodyTextBecomesTheMessageAndReasonPhraseIsTheFallback() {
    val envelope = ErrorEnvelopeMapper.map(failure(400, "Bad Request", """{"error":"Insufficient balance."}"""))
    assertEquals(ErrorEnvelope(400, "Bad Request", "Insufficient balance."), envelope)

    // An HTML body has no error field to read, so the message falls back to the reason phrase. The
    // status code passes through unchanged.
    val plain = ErrorEnvelopeMapper.map(failure(401, "Unknown session.", "<html>no json</html>"))
    assertEquals("Unknown session.", plain.errorMessage)
    assertEquals(401, plain.code)
  }
}
