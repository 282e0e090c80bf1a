/*
 * Serves as a no-argument callback that sets the chosen country in shared state and clears the
 * dependent choices when invoked.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Picks a country and resets the city and street selections.
internal class SelectCountryAction(
    private val country: Country,
    private val selectedCountryState: MutableState<Country>,
    private val selectedCityState: MutableState<String>,
    private val selectedStreetState: MutableState<String>,
    private val expandedCountryState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedCountryState.value = country
        // City and street both depend on the country, so each returns to its prompt text.
        selectedCityState.value = "Select City"
        selectedStreetState.value = "Select Street"
        expandedCountryState.value = false
    }
}
