/*
 * Privacy policy checkbox callback. It ignores the passed value, flips its own flag, then sets the
 * error to the inverse, so ticking yields checked true and error false.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

class PrivacyPolicyCheckHandler(
    private val reminder2isChecked: MutableState<Boolean>,
    private val reminder2ErrorState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        reminder2isChecked.value = !reminder2isChecked.value
        reminder2ErrorState.value = !reminder2isChecked.value
    }
}
