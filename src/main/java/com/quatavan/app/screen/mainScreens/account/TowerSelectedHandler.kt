/*
 * Reacts to a tower pick for the current location. It clears the chosen floor and unit, then
 * rebuilds the floor and unit option lists from the stored entry whose tower name equals the pick.
 * Location and suffix choices are left as they are.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quatavan.app.database.data.Location

class TowerSelectedHandler(private val towerErrorState: MutableState<Boolean>,private val tower:MutableState<String>,private val location:MutableState<String>,
private val locationsMap: State<Map<String,List<Location>>>,private val unitNumbers: MutableState<List<String>>,private val floors: MutableState<List<String>>,
private val floorNumber: MutableState<String>,private val unitNumber: MutableState<String>): (String)->Unit {
    override fun invoke(it: String) {
        if (towerErrorState.value) {
            towerErrorState.value = false
        }
        tower.value = it
        floorNumber.value = ""
        unitNumber.value = ""
        // If the location is not in the map, or no entry has this tower, the floor and unit lists
        // keep their previous contents.
        val matchingLocations = locationsMap.value[location.value]

        // Every entry is scanned, and if several share the tower name, the lists from the last one
        // are the ones kept.
        matchingLocations?.map { loc ->
            if (loc.towerName == tower.value) {
                val floorNo = loc.floorNumber
                val unitsPerFloorNum = loc.unitsPerFloor
                val unitNumbersSet = mutableListOf<String>()
                val floorNumbersSet = mutableListOf<String>()

                floorNo?.let { floorNum ->
                    val floors = floorNum.toInt()
                    for (floor in 1..floors) {
                        floorNumbersSet.add(floor.toString())
                    }
                }

                unitsPerFloorNum.toInt().let { units ->
                    for (unit in 1..units) {
                        // This uses the same padding as for locations without towers, so 5 units
                        // per floor give "01" to "05".
                        unitNumbersSet.add(if (unit in 1..9) "0$unit" else "$unit")
                    }
                }

                unitNumbers.value = unitNumbersSet
                floors.value = floorNumbersSet
            }
        }
    }

}
