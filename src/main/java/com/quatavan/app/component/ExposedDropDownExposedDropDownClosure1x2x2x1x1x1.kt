package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Picks a country and resets the city and street selections.
internal class ExposedDropDownExposedDropDownClosure1x2x2x1x1x1(
    private val country: Country,
    private val selectedCountryState: MutableState<Country>,
    private val selectedCityState: MutableState<String>,
    private val selectedStreetState: MutableState<String>,
    private val expandedCountryState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setSelectedCountry(selectedCountryState, country)
        setSelectedCity(selectedCityState, "Select City")
        setSelectedStreet(selectedStreetState, "Select Street")
        setExpandedCountry(expandedCountryState, false)
    }
}
