package com.quatavan.app.screen.authScreens

import android.util.Log

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x7x1(
    private val floorNumberErrorState: androidx.compose.runtime.MutableState<Boolean>,
    private val floorNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumber: androidx.compose.runtime.MutableState<String>,
    private val isFloorSelectedDelegate: androidx.compose.runtime.MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (floorNumberErrorState.value) {
            floorNumberErrorState.value = false
        }
        Log.d("TEST", it.toString())
        floorNumber.value = it
        isFloorSelectedDelegate.value = true
        unitNumber.value = ""
    }
}
