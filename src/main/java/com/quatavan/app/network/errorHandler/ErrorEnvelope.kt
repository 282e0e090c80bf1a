/*
 * Holds an HTTP status code, its reason phrase and a server error text.
 */
package com.quatavan.app.network.errorHandler

data class ErrorEnvelope(val code:Int,val message:String,val errorMessage:String)
