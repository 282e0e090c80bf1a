/*
 * Dropdown callback that stores the chosen unit number suffix, with no validation and no error
 * reset.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpSuffixSelectedHandler(
private val unitNumberSuffix: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    unitNumberSuffix.value = value
}
}
