/*
 * Handles a tower pick by storing it, clearing the floor choice and rebuilding the floor and unit
 * dropdown lists from the cached locations for the current location. It also sets showFloor to
 * true and showUnit to false.
 */
package com.quatavan.app.screen.authScreens

internal class SignUpTowerChangeHandler(
    private val towerErrorState: androidx.compose.runtime.MutableState<Boolean>,
    private val tower: androidx.compose.runtime.MutableState<String>,
    private val floorNumber: androidx.compose.runtime.MutableState<String>,
    private val location: androidx.compose.runtime.MutableState<String>,
    private val showFloor: androidx.compose.runtime.MutableState<Boolean>,
    private val showUnit: androidx.compose.runtime.MutableState<Boolean>,
    private val locationsMap: androidx.compose.runtime.State<Map<String, List<com.quatavan.app.database.data.Location>>>,
    private val unitNumbers: androidx.compose.runtime.MutableState<List<String>>,
    private val floors: androidx.compose.runtime.MutableState<List<String>>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (towerErrorState.value) {
            towerErrorState.value = false
        }
        tower.value = it
        showFloor.value = true
        showUnit.value = false
        floorNumber.value = ""
        // When the current location has no entry in the map, the floor and unit lists keep their
        // previous contents.
        val locations = locationsMap.value[location.value]
        if (locations != null) run {
            val towerByLocation = tower.value
            val unitsByLocation = unitNumbers
            val floorsByLocation = floors
            // Inside this loop, location is the list element, not the location state. Every
            // element whose towerName matches overwrites the lists, so the last match wins.
            locations.forEach { location ->
                if (location.towerName == towerByLocation) {
                    val floorNumber = location.floorNumber
                    val unitsPerFloor = location.unitsPerFloor
                    val unitNumbers1 = mutableListOf<String>()
                    val floors1 = mutableListOf<String>()
                    // For example, floorNumber 3 and unitsPerFloor 12 give floors 1, 2, 3 and
                    // units 01 through 09, then 10, 11, 12; a zero gives an empty list.
                    for (i in 1..floorNumber.toInt())  {
                        floors1.add(i.toString())
                    }
                    // Single-digit unit numbers are padded with a leading zero
                    for (i in 1..unitsPerFloor) {
                        val unitNumber: String = if (i in 1..9) {
                            "0$i"
                        } else {
                            "$i"
                        }
                        unitNumbers1.add(unitNumber)
                    }
                    unitsByLocation.value = unitNumbers1
                    floorsByLocation.value = floors1
                }
            }
        }
    }
}
