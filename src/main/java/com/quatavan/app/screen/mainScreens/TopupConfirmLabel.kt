/*
 * RowScope-receiver composable lambda that shows "Confirm" in white, normal weight, at 16 sp, in
 * the mont font.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal val TopupConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Confirm",
        color = Color.White,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = mont
    )
}
