/*
 * A parameterless composable singleton that draws the fixed label Email Address in the mont font
 * at 15 sp and normal weight.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsMobilePhoneSignupKtClosure7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color is not set, so it falls back to the ambient content color.
        Text(
            "Email Address",
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont
        )
    }
}
