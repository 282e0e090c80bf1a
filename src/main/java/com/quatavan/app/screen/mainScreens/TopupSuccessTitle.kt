/*
 * No-receiver composable showing "Success!" in the default text style, without the mont font.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val TopupSuccessTitle: @Composable () -> Unit = {
    Text("Success!")
}
