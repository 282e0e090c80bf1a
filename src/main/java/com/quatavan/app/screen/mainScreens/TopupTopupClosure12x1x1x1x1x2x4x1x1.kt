package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class TopupTopupClosure12x1x1x1x1x2x4x1x1(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
