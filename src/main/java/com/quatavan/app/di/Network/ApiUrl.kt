package com.quatavan.app.di.Network

// The backend's root URL comes from the JVM system property quatavan.api.url
// (e.g. http://127.0.0.1:8080/); each service appends its own path prefix.
const val API_URL_PROPERTY = "quatavan.api.url"

/**
 * Throws IllegalStateException when the property is unset or blank.
 */
fun apiUrl(servicePath: String): String {
    val root = System.getProperty(API_URL_PROPERTY)
    check(!root.isNullOrBlank()) { "System property $API_URL_PROPERTY is not set: give it the backend's root URL, e.g. http://127.0.0.1:8080/" }
    // Trailing slashes are trimmed first, so roots "x" and "x//" both give "x/accounts/", which
    // ends in the "/" Retrofit needs.
    return root.trimEnd('/') + "/" + servicePath
}
