/*
 * Is the outer request body for creating a payment method and nests everything under a data key.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodPostData (
    @SerializedName("data") val data: CreatePaymentMethodPostDataData
)
