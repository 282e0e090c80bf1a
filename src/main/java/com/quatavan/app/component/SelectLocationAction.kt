/*
 * Handles picking a location: it rebuilds the tower, suffix, floor and unit option lists from the
 * entries locationsMap holds for that name, clears all earlier tower, floor, unit and suffix
 * choices, reports the name through valueLocation and closes the location menu. Every change goes
 * through the MutableState objects passed in, so the screen holding them recomposes with the new
 * options.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class SelectLocationAction(
    private val locationErrorState: MutableState<Boolean>,
    private val location: MutableState<String>,
    private val locationName: String,
    private val towers: MutableState<List<String>>,
    private val suffix: MutableState<List<String>>,
    private val valueLocation: (String) -> Unit,
    private val tower: MutableState<String>,
    private val floor: MutableState<String>,
    private val unit: MutableState<String>,
    private val unitNumberSuffix: MutableState<String>,
    private val locationsMap: State<Map<String, List<com.quatavan.app.database.data.Location>>>,
    private val unitNumbers: MutableState<List<String>>,
    private val floors: MutableState<List<String>>,
    private val selectedLocation :MutableState<Location>,
    private val selectedTower: MutableState<String>,
    private val selectedFloor: MutableState<String>,
    private val selectedUnit: MutableState<String>,
    private val selectedSuffix: MutableState<String>,
    private val expandedLocation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if(locationErrorState.value) locationErrorState.value = false
        location.value = locationName
        // towers and suffix first get fresh empty lists, so a location whose entries name no tower
        // or suffix ends with empty tower and suffix options.
        val towerList = mutableListOf<String>()
        towers.value = towerList
        val suffixList = mutableListOf<String>()
        suffix.value = suffixList
        // Null when locationName is not a key of the map; then neither branch below runs and
        // floors and unit numbers keep their earlier values.
        val inLocationList =
            locationsMap.value[location.value]
        inLocationList?.forEach { item ->
            item.towerName?.let { towerList.add(it) }
            item.unitNumberSuffix?.let { suffixList.addAll(it) }
        }
        if (towerList.isNotEmpty()) {
            towers.value = towerList
            // floors and units come with the tower picked next, not from the location chosen before
            floors.value = mutableListOf()
            unitNumbers.value = mutableListOf()
        } else if (inLocationList != null) {
            // Without towers, floors and units are generated from the first entry of the location
            val floorNumber = inLocationList.first().floorNumber
            val unitsPerFloor = inLocationList.first().unitsPerFloor

            // Units are padded to two digits below 10: unitsPerFloor 12 gives "01" to "09", then
            // "10", "11", "12".
            val unitList = mutableListOf<String>()
            val floorsList = mutableListOf<String>()
            // Floors count from 1: a floorNumber of 3 gives "1", "2", "3"; below 1 gives no
            // floors.
            for (i in 1..floorNumber.toInt()) floorsList.add("$i")
            (1..unitsPerFloor).forEach { unit ->
                when (unit) {
                    in 1..9 -> unitList.add("0$unit")
                    else -> unitList.add("$unit")
                }
            }
            unitNumbers.value = unitList
            floors.value = floorsList
        }
        // Drops suffixes repeated across entries, keeping first order: ["A", "B", "A"] becomes
        // ["A", "B"].
        if (suffixList.isNotEmpty()) { suffix.value = suffixList.distinct() }

        selectedLocation.value = Location(name = locationName)
        valueLocation(selectedLocation.value.name)

        // Cleared so no tower, floor, unit or suffix from the previous location stays selected.
        selectedTower.value = ""
        selectedFloor.value = ""
        selectedUnit.value = ""
        selectedSuffix.value = ""

        tower.value = ""
        floor.value = ""
        unit.value = ""
        unitNumberSuffix.value = ""

        expandedLocation.value = false
    }
}
