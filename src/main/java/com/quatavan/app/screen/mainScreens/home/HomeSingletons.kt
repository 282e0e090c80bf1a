package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Fixed text contents of the home screen's dialog
object ComposableSingletonsHomeKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("Error")
    }
}
