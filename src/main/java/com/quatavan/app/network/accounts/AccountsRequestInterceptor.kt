/*
 * OkHttp interceptor that rebuilds each request with fixed JSON content-type, token and identity
 * headers, replacing any same-named ones, before forwarding it.
 */
package com.quatavan.app.network.accounts

import okhttp3.Interceptor
import okhttp3.Response

class AccountsRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Token", "YOUR_API_TOKEN")
        requestBuilder.header("Identity", "1")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
