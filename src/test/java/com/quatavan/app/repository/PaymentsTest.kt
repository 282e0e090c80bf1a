/*
 * Exercises both top-up routes. For a card, a payment method is created, a payment intent is made
 * through the portal, and the method is attached to it, ending in a redirect that awaits the next
 * action. For an e-wallet, a source is created and gets a checkout URL. Nothing is marked paid, so
 * the wallet stays at 0.00.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentAttributes
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentData
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentPostData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataDataAttributes
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataDataAttributesDetails
import com.quatavan.app.network.portal.dataobjects.CreateSourceData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// J17 top-up: card (payment_methods, paymongo_card, attach) and e-wallet (paymongo_ewallet).
class PaymentsTest : StubBackendTest() {

    @Test
    fun cardTopUpReachesTheRedirectAndEwalletGetsACheckoutUrl() {
        val sessionId = signUp("09171234567")

        val card = CreatePaymentMethodPostDataDataAttributesDetails("4343434343434345", 12, 2040, "123")
        val method = CreatePaymentMethodPostData(CreatePaymentMethodPostDataData(CreatePaymentMethodPostDataDataAttributes(card, "card")))
        val paymentMethodId = call { s, d, e -> paymongo.createPaymentMethod(method, s, d, e) }.value.data.id

        val intent = call { s, d, e -> portal.createPaymongoPaymentIntent(PaymentIntentData("320", sessionId), sessionId, s, d, e) }.value
        assertTrue(intent.success)
        // The test expects key and clientKey to hold the same value, made of the intent id
        // followed by _client_. The attach call below receives that key together with the intent
        // id.
        assertEquals(intent.clientKey, intent.key)
        assertTrue(intent.key.startsWith(intent.paymentIntentId + "_client_"))

        val attach = AttachToPaymentIntentPostData(AttachToPaymentIntentData(AttachToPaymentIntentAttributes(paymentMethodId, intent.key)))
        val attributes = call { s, d, e -> paymongo.attachToPaymentIntent(intent.paymentIntentId, attach, s, d, e) }.value.data.attributes
        assertEquals("awaiting_next_action", attributes.status)
        assertEquals("redirect", attributes.nextAction?.type)

        val source = call { s, d, e -> portal.createSource(CreateSourceData(sessionId, "500", "gcash"), sessionId, s, d, e) }.value
        assertTrue(source.success)
        assertTrue(source.url.contains("/paymongo/checkout/src_"))
        // markPaid is never called, so neither the card intent nor the e-wallet source has
        // credited the wallet.
        assertEquals("0.00", stub.balance("09171234567"))
    }
}
