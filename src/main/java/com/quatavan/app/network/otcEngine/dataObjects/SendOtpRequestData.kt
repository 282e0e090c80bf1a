/*
 * Request body whose accountId is serialized by Gson as "account".
 */
package com.quatavan.app.network.otcEngine.dataObjects

import com.google.gson.annotations.SerializedName

data class SendOtpRequestData(@SerializedName("account")val accountId:String)
