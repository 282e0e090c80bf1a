/*
 * RowScope-receiver composable lambda that shows the option text "GCash" in mont, with size and
 * weight from the surrounding style.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.quatavan.app.ui.theme.mont

internal val GCashOptionLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "GCash",
        fontFamily = mont
    )
}
