/*
 * Floor dropdown callback. It lowers a raised floor error, logs the raw choice under the TEST tag,
 * and stores it. It then reveals the unit section and empties the unit number, so a unit picked
 * under a former floor is dropped.
 */
package com.quatavan.app.screen.authScreens

import android.util.Log

internal class SignUpFloorChangeHandler(
    private val floorNumberErrorState: androidx.compose.runtime.MutableState<Boolean>,
    private val floorNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumber: androidx.compose.runtime.MutableState<String>,
    private val showUnit: androidx.compose.runtime.MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (floorNumberErrorState.value) {
            floorNumberErrorState.value = false
        }
        Log.d("TEST", it)
        floorNumber.value = it
        showUnit.value = true
        unitNumber.value = ""
    }
}
