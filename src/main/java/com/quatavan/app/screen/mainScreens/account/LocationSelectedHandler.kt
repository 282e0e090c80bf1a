/*
 * Reacts to the user picking a location. It clears the tower, floor, unit and suffix choices that
 * depend on it, then rebuilds the option lists from the entries stored under that name in
 * locationsMap. If any entry has a tower, only the tower list is filled, and floors and units wait
 * for a tower pick. Otherwise the floor and unit lists are built from the first entry.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quatavan.app.database.data.Location

class LocationSelectedHandler(private val locationErrorState: MutableState<Boolean>,private val location:MutableState<String>,
private val tower: MutableState<String>,private val floorNumber: MutableState<String>,private val unitNumber: MutableState<String>,private val unitNumberSuffix: MutableState<String>,
private val towers: MutableState<List<String>>,private val suffix: MutableState<List<String>>, private val locationsMap: State<Map<String,List<Location>>>,
private val unitNumbers: MutableState<List<String>>,private val floors: MutableState<List<String>>):(String)->Unit {
    override fun invoke(it: String) {
        // A shown location error is cleared as soon as a choice is made, and the check skips the
        // write when the flag is already false.
        if (locationErrorState.value) {
            locationErrorState.value = false
        }
        location.value = it
        tower.value = ""
        floorNumber.value = ""
        unitNumber.value = ""
        unitNumberSuffix.value = ""
        // The fresh empty lists are published right away, so a location with no entries shows no
        // towers or suffixes left over from the previous choice.
        val newTowersSet = mutableListOf<String>()
        towers.value = newTowersSet

        val newSuffixSet = mutableListOf<String>()
        suffix.value = newSuffixSet

        // A name missing from the map gives null, so neither branch below runs and floors and
        // units keep their old lists.
        val matchingLocations = locationsMap.value[location.value]
        // Each entry adds its tower, if it has one, and all its suffixes; duplicates are kept here
        // and are removed only from the suffixes at the end.
        matchingLocations?.map { loc ->
            loc.towerName?.let { newTowersSet.add(it) }
            loc.unitNumberSuffix?.map { addedSuffix -> newSuffixSet.add(addedSuffix) }
        }
        if (newTowersSet.isNotEmpty()) {
            towers.value = newTowersSet
            // floors and units come with the tower (TowerSelectedHandler), not from the location chosen before
            floors.value = mutableListOf()
            unitNumbers.value = mutableListOf()
        }else if (matchingLocations != null) {
            val floorNo = matchingLocations.first().floorNumber
            val unitsPerFloorNum = matchingLocations.first().unitsPerFloor
            val unitNumbersSet = mutableListOf<String>()
            val floorNumbersSet = mutableListOf<String>()

            // A floor count of 3 yields "1", "2", "3", and a null count leaves the floor list
            // empty.
            floorNo?.let { floorNum ->
                val floors = floorNum.toInt()
                for (floor in 1..floors) {
                    floorNumbersSet.add(floor.toString())
                }
            }

            unitsPerFloorNum.toInt().let { units ->
                for (unit in 1..units) {
                    // Unit numbers below 10 get a leading zero, so 4 units per floor give "01" to
                    // "04", while 12 units end with "10", "11", "12" unpadded.
                    unitNumbersSet.add(if (unit in 1..9) "0$unit" else "$unit")
                }
            }

            unitNumbers.value = unitNumbersSet
            floors.value = floorNumbersSet
        }
        if (newSuffixSet.isNotEmpty()) {
            // distinct keeps the first-seen order, so suffixes A,B from one entry and B,C from
            // another become A,B,C.
            suffix.value = newSuffixSet.distinct()
        }
    }
}
