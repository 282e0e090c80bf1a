/*
 * Picking a tower item makes it the current tower and rebuilds the floor and unit choice lists
 * from the Location entries stored under the current location key. It then clears every selection
 * below the tower and closes the menu. The lists are written into shared MutableState, so anything
 * reading floors and unitNumbers sees the new choices.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quatavan.app.database.data.Location

/**
 * onClick of a tower item: selects the tower, rebuilds the floor and unit lists
 * for it and clears the dependent selections.
 */
internal class SelectTowerAction(
    val towerErrorState: MutableState<Boolean>,
    val tower: MutableState<String>,
    val towerName: String,
    val location: MutableState<String>,
    val valueTower: (String) -> Unit,
    val floor: MutableState<String>,
    val unit: MutableState<String>,
    val unitNumberSuffix: MutableState<String>,
    val locationsMapState: State<Map<String, List<Location>>>,
    val unitNumbers: MutableState<List<String>>,
    val floors: MutableState<List<String>>,
    val selectedTowerState: MutableState<String>,
    val selectedFloorState: MutableState<String>,
    val selectedUnitState: MutableState<String>,
    val selectedSuffixState: MutableState<String>,
    val expandedTowerState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (towerErrorState.value) { towerErrorState.value = false }

        tower.value = towerName
        // If the map has no entry for the current location, locs is null and the floor and unit
        // lists keep their previous contents.
        val locs = locationsMapState.value[location.value]
        locs?.let {
            it.forEach {
                val unitsPerFloor = it.unitsPerFloor
                val floorNumber = it.floorNumber
                // Every matching entry overwrites both lists, so with duplicate tower names the
                // last one wins. With no match, the old lists stay.
                if (it.towerName == towerName) {
                    val unitList = mutableListOf<String>()
                    val floorList = mutableListOf<String>()

                    // Unit numbers, zero-padded below 10: 1 -> "01", 10 -> "10"
                    for (i in 1..unitsPerFloor) {
                        unitList.add(if (i in 1..9) "0$i" else i.toString())
                    }

                    // Floor numbers
                    for (i in 1..floorNumber.toInt()) {
                        floorList.add(i.toString())
                    }

                    unitNumbers.value = unitList
                    floors.value = floorList
                }

            }
        }

        selectedTowerState.value = towerName
        valueTower(selectedTowerState.value)
        // Floor, unit and suffix are cleared because the old choices may not exist in the new
        // tower's lists.
        selectedFloorState.value = ""
        selectedUnitState.value = ""
        selectedSuffixState.value = ""
        floor.value = ""
        unit.value = ""
        unitNumberSuffix.value = ""
        expandedTowerState.value = false

    }
}
