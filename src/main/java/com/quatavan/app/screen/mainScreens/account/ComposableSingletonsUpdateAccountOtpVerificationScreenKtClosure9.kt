/*
 * A composable singleton with a RowScope parameter, so it fits a Row-scoped slot, that draws the
 * literal label "OK" in default styling.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure9 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    Text(text = "OK")
  }
}
