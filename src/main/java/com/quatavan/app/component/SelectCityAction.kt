/*
 * Serves as a no-argument callback that writes one city into shared Compose state holders when
 * invoked.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Picks a city and resets the street selection.
internal class SelectCityAction(
    private val city: String,
    private val selectedCityState: MutableState<String>,
    private val selectedStreetState: MutableState<String>,
    private val expandedCityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedCityState.value = city
        // A new city invalidates any earlier street, so the prompt text returns.
        selectedStreetState.value = "Select Street"
        expandedCityState.value = false
    }
}
