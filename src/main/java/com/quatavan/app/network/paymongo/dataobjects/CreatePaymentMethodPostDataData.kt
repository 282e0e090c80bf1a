/*
 * Forms the middle layer of that request body, holding only the object under the attributes key.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodPostDataData (
    @SerializedName("attributes") val attributes: CreatePaymentMethodPostDataDataAttributes
)
