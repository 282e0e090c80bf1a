/*
 * Applies a chosen unit number: clears the unit error flag, writes the number to the field and
 * selection states, passes it to valueUnit, then closes the unit menu.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class SelectUnitAction(
    private val unitNumberErrorState: MutableState<Boolean>,
    private val unit: MutableState<String>,
    private val unitNumber : String,
    private val valueUnit: (String) -> Unit,
    private val selectedUnit: MutableState<String>,
    private val expandedUnit : MutableState<Boolean>
) : () -> Unit {
    override fun invoke () {
        if(unitNumberErrorState.value) unitNumberErrorState.value = false

        unit.value = unitNumber
        selectedUnit.value = unitNumber
        valueUnit(selectedUnit.value)
        expandedUnit.value = false
    }
}
