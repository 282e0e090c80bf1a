/*
 * Serves as a no-argument callback for the last selection level, writing only the street value and
 * its menu flag.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Picks a street and closes the street menu.
internal class SelectStreetAction(
    private val street: String,
    private val selectedStreetState: MutableState<String>,
    private val expandedStreetState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedStreetState.value = street
        expandedStreetState.value = false
    }
}
