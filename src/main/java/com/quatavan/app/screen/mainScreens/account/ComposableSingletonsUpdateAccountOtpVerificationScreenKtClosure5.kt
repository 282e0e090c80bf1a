/*
 * A composable singleton that renders the localized Code string in the mont font at 15 sp and
 * normal weight.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure5 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // stringResource looks the text up against the current configuration, so the label follows the
    // device locale whenever it recomposes.
    Text(
      text = stringResource(R.string.Code),
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = mont,
    )
  }
}
