/*
 * Composable lambda with no receiver that draws the caption "CVC" at 15 sp, normal weight, in
 * mont, styled like the other card captions.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal val CvcLabel: @Composable () -> Unit = {
    Text(
        text = "CVC",
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mont
    )
}
