/*
 * A singleton row-scoped composable that draws a fixed "Close" label, shared by every caller.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSubscriptionPlanScreenKtClosure3 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text("Close")
    }
}
