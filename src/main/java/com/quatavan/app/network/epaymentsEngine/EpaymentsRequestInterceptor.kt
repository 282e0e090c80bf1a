/*
 * Copies each outgoing OkHttp request, sets three fixed headers on the copy, and sends the copy on
 * down the chain.
 */
package com.quatavan.app.network.epaymentsEngine

import okhttp3.Interceptor
import okhttp3.Response

class EpaymentsRequestInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // add headers
        val requestBuilder = chain.request().newBuilder()
        // header() replaces any existing value with the same name instead of adding a second one.
        requestBuilder.header("Content-Type", "application/json")

        requestBuilder.header("Token", "YOUR_EPAYMENTS_TOKEN")

        requestBuilder.header("Identity", "1")

        return chain.proceed(requestBuilder.build())
    }

}
