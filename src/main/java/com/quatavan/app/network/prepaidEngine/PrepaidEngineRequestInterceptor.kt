/*
 * Rewrites each outgoing OkHttp request to carry three fixed headers, then passes it down the
 * chain.
 */
package com.quatavan.app.network.prepaidEngine

import okhttp3.Interceptor
import okhttp3.Response

class PrepaidEngineRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .also {
                // header() replaces any same-named value the caller already set.
                it.header("Content-Type", "application/json")
                it.header("Token", "YOUR_PREPAID_ENGINE_TOKEN")
                it.header("Identity", "2")
            }.build()
        return chain.proceed(request)
    }
}
