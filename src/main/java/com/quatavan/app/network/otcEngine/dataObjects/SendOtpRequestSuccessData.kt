/*
 * Reply to an OTP send request; success is read as a string.
 */
package com.quatavan.app.network.otcEngine.dataObjects

import com.google.gson.annotations.SerializedName

data class SendOtpRequestSuccessData(@SerializedName("success") val success: String)
