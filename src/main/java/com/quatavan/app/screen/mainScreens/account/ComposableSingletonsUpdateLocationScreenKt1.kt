package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateLocationScreenKt1 {
    internal val lambda: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
}
