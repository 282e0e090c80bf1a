/*
 * Applies a chosen unit number suffix: clears its error flag, stores the suffix as both field text
 * and selection, reports it through valueSuffix, then closes the suffix menu.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class SelectSuffixAction(
    private val unitNumberSuffixErrorState: MutableState<Boolean>,
    private val unitNumberSuffix: MutableState<String>,
    private val unitSuffix : String,
    private val valueSuffix: (String) -> Unit,
    private val selectedSuffix: MutableState<String>,
    private val expandedSuffix : MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if(unitNumberSuffixErrorState.value) unitNumberSuffixErrorState.value = false

        unitNumberSuffix.value = unitSuffix

        selectedSuffix.value = unitSuffix
        valueSuffix(selectedSuffix.value)
        expandedSuffix.value = false
    }
}
