package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateLocationScreenKt2 {
    internal val lambda: @Composable () -> Unit = {
        Text(text = "Request Error!")
    }
}
