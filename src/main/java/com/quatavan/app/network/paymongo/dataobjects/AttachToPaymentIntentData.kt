/*
 * Wraps the attach attributes in a JSON "attributes" object.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentData(@SerializedName("attributes")
val attributes: AttachToPaymentIntentAttributes
)
