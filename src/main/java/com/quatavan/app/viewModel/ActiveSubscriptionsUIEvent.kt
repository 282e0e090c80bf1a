/*
 * Sealed, so a `when` can cover both singleton results, success and error, without an else.
 */
package com.quatavan.app.viewModel

sealed class ActiveSubscriptionsUIEvent() {
    object DenyAccountSuccess : ActiveSubscriptionsUIEvent()
    object DenyAccountError : ActiveSubscriptionsUIEvent()
}
