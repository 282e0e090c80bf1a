/*
 * Renders a three-level cascading picker where choosing a country reveals a city menu and choosing
 * a city reveals a street menu. All state lives in six remembered values inside this one
 * composable: three selections and three expanded flags. Each level's placeholder text also serves
 * as its "nothing chosen" marker, so a lower section appears only once the level above differs
 * from its placeholder. A choice at a higher level resets every lower selection to its
 * placeholder, which hides the sections below it until a new choice is made.
 */
package com.quatavan.app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ExposedDropDown() {
    // The country is held as a Country value while city and street are plain strings, so the
    // placeholder check at the city gate compares selectedCountry.name rather than the object.
    var selectedCountry by remember { mutableStateOf(Country("Select Country")) }
    var selectedCity by remember { mutableStateOf("Select City") }
    var selectedStreet by remember { mutableStateOf("Select Street") }
    // Each expanded flag is set true by a click on its grey box and set false either by dismissing
    // the menu or by picking an item, so at most one menu opens per tap.
    var isExpandedCountry by remember { mutableStateOf(false) }
    var isExpandedCity by remember { mutableStateOf(false) }
    var isExpandedStreet by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Country dropdown
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Gray)
                .clickable { isExpandedCountry = true },
            contentAlignment = Alignment.TopStart
        ) {
            // Shows "Select Country" until an item is picked, then the picked country's name.
            Text(
                text = selectedCountry.name,
                modifier = Modifier
                    .padding(16.dp)
                    .padding(end = 16.dp),
                color = Color.White
            )
            // Declared inside the clickable Box, so the menu opens anchored to that box when
            // isExpandedCountry becomes true.
            DropdownMenu(
                expanded = isExpandedCountry,
                onDismissRequest = { isExpandedCountry = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .background(Color.White),
            ) {
                // These names must match the keys of the city lookup below exactly, since cities
                // are found by comparing name strings.
                val countries = listOf(
                    Country("United States"),
                    Country("Philippines")
                )
                // Picking a country also clears city and street. For example, going from United
                // States with New York and Broadway to Philippines leaves the city at "Select
                // City", which hides the street section and makes the city menu offer Manila and
                // Quezon.
                countries.forEach { country ->
                    DropdownMenuItem(
                        onClick = {
                            selectedCountry = country
                            selectedCity = "Select City"
                            selectedStreet = "Select Street"
                            isExpandedCountry = false
                        }
                    ) {
                        Text(
                            text = country.name,
                        )
                    }
                }
            }
        }

        // This spacer is always drawn, even while the city section below is hidden.
        Spacer(modifier = Modifier.height(20.dp))

        // The city section stays out of the layout entirely until a real country has replaced the
        // placeholder.
        if (selectedCountry.name != "Select Country") {
            // City dropdown
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Gray)
                    .clickable { isExpandedCity = true },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = selectedCity,
                    modifier = Modifier
                        .padding(16.dp)
                        .padding(end = 16.dp),
                    color = Color.White
                )
                DropdownMenu(
                    expanded = isExpandedCity,
                    onDismissRequest = { isExpandedCity = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(Color.White),
                ) {
                    // The lookup is by exact country name, so a country with no matching branch
                    // would get a single "Select City" entry.
                    val citiesForCountry = when (selectedCountry.name) {
                        "United States" -> listOf("New York", "Chicago")
                        "Philippines" -> listOf("Manila", "Quezon")
                        else -> listOf("Select City")
                    }
                    // Picking a city resets the street to its placeholder, so a street chosen for
                    // one city never carries over to another.
                    citiesForCountry.forEach { city ->
                        DropdownMenuItem(
                            onClick = {
                                selectedCity = city
                                selectedStreet = "Select Street"
                                isExpandedCity = false
                            }
                        ) {
                            Text(
                                text = city,
                            )
                        }
                    }
                }
            }
        }

        // Like the first spacer, this one sits outside the condition and is drawn whether or not
        // the city section is shown.
        Spacer(modifier = Modifier.height(20.dp))

        // Only the city is checked here. This is enough because changing the country always resets
        // the city, which hides this section too.
        if (selectedCity != "Select City") {
            // Street dropdown
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Gray)
                    .clickable { isExpandedStreet = true },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = selectedStreet,
                    modifier = Modifier
                        .padding(16.dp)
                        .padding(end = 16.dp),
                    color = Color.White
                )
                DropdownMenu(
                    expanded = isExpandedStreet,
                    onDismissRequest = { isExpandedStreet = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(Color.White),
                ) {
                    // The keys are the exact city strings offered above. For example, "Chicago"
                    // yields Michigan Avenue and State Street.
                    val streetsForCity = when (selectedCity) {
                        "New York" -> listOf("Broadway", "Wall Street")
                        "Chicago" -> listOf(
                            "Michigan Avenue", "State Street"
                        )
                        "Manila" -> listOf("Rizal Avenue", "Taft Avenue")
                        "Quezon" -> listOf(
                            "Quezon Avenue", "EDSA"
                        )
                        else -> listOf("Select Street")
                    }
                    // Picking a street only stores it and closes the menu, because no level below
                    // it needs resetting.
                    streetsForCity.forEach { street ->
                        DropdownMenuItem(
                            onClick = {
                                selectedStreet = street
                                isExpandedStreet = false
                            }
                        ) {
                            Text(
                                text = street,
                            )
                        }
                    }
                }
            }
        }
    }
}
