/*
 * Picking a floor item copies its floorNumber into the shared floor and selected-floor states and
 * reports it through valueFloor. It then clears the unit and suffix, since those choices depend on
 * the floor, and closes the menu. invoke takes no arguments, so an instance can be passed directly
 * as a click callback.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

/**
 * onClick of a floor item: selects the floor and clears the unit and suffix selections.
 */
internal class SelectFloorAction(
    val floorNumberErrorState: MutableState<Boolean>,
    val floor: MutableState<String>,
    val floorNumber: String,
    val valueFloor: (String) -> Unit,
    val unit: MutableState<String>,
    val unitNumberSuffix: MutableState<String>,
    val selectedFloorState: MutableState<String>,
    val selectedUnitState: MutableState<String>,
    val selectedSuffixState: MutableState<String>,
    val expandedFloorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (floorNumberErrorState.value) {
            floorNumberErrorState.value = false
        }

        floor.value = floorNumber
        selectedFloorState.value = floorNumber
        // valueFloor receives the value just written, so the callback and selectedFloorState
        // always agree on the floor.
        valueFloor(selectedFloorState.value)
        selectedUnitState.value = ""
        selectedSuffixState.value = ""
        unit.value = ""
        unitNumberSuffix.value = ""
        expandedFloorState.value = false
    }
}
