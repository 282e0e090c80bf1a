/*
 * Adds a fixed JSON content type, API key and Identity header to every request that passes through
 * this OkHttp interceptor, then forwards the request down the chain.
 */
package com.quatavan.app.network.otcEngine

import okhttp3.Interceptor
import okhttp3.Response

class OtcEngineRequestsInterceptor:Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()
        // header() replaces any earlier value with the same name rather than adding a second one.
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("API-KEY", "YOUR_API_KEY")
        requestBuilder.header("Identity", "1")
        var request = requestBuilder.build()
        return chain.proceed(request)

    }


}
