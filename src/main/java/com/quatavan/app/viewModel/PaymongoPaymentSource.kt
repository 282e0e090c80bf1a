/*
 * Lists four payment sources, each holding two settable text fields.
 */
package com.quatavan.app.viewModel

enum class PaymongoPaymentSource {
    GCASH,
    GRAB_PAY,
    CARD,
    NONE;

    /**
     * Starts empty; each constant is a singleton, so assignments are seen app-wide.
     */
    var stringValue : String = ""
    var description : String = ""
}
