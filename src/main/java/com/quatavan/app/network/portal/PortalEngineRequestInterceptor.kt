/*
 * Rewrites each request passing through this OkHttp interceptor to carry JSON content-type, token
 * and identity headers, then hands the rebuilt request on to the chain.
 */
package com.quatavan.app.network.portal

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PortalEngineRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        // header() replaces any value already set under the same name, so these three values
        // override whatever the caller supplied.
        builder.header("Content-Type", "application/json")
        builder.header("Token", "PORTAL_ENGINE_TOKEN_PLACEHOLDER")
        builder.header("Identity","1")
        val request = builder.build()
        return chain.proceed(request)
    }
}
