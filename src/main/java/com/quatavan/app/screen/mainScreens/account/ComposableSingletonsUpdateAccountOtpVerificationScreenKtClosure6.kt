/*
 * A composable singleton that takes a RowScope argument, so it fits a Row-scoped content slot, and
 * draws white "Verify" text in mont at 16 sp.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure6 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    Text(
      text = "Verify",
      color = Color.White,
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = mont,
    )
  }
}
