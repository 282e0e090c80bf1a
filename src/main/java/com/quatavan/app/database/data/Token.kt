/*
 * Plain pair of a numeric id and a string key.
 */
package com.quatavan.app.database.data

data class Token(
    val id: Long,
    val key: String
)
