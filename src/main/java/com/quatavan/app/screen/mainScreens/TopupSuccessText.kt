/*
 * No-receiver composable showing the fixed sentence "Your wallet load has been updated." in the
 * default text style.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val TopupSuccessText: @Composable () -> Unit = {
    Text("Your wallet load has been updated.")
}
