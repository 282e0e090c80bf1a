/*
 * Supplies the shared "OK" label composable for the top-up success dialog's button.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val TopupSuccessOkLabel: @Composable RowScope.() -> Unit = {
    Text("OK")
}
