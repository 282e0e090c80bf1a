/*
 * A singleton row-scoped composable that draws a fixed "Buy" label for row slots.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsSubscriptionPlanScreenKtClosure5 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The color and mont font are set here, while the size and weight come from the
        // surrounding text style.
        Text(
            "Buy",
            color = Color.White,
            fontFamily = mont
        )
    }
}
