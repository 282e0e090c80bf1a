/*
 * Keeps five fixed composable text lambdas as object fields, so each is created once and reused.
 * Three take a RowScope receiver, and two take none.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsWalletCardKt {
  // Each lambda skips its content when nothing changed and the composer allows skipping.
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text("Buy Unli Quatavan 30 @ P1K", color = Color.White, fontWeight = FontWeight.Bold)
  }

  internal val lambda_2: @Composable RowScope.() -> Unit = {
      Text("Cancel")
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text("Refresh")
  }

  /**
   * Unlike the three above, this lambda and lambda_5 have no receiver, so they fit slots that are
   * not row-scoped.
   */
  internal val lambda_4: @Composable () -> Unit = {
      Text("Refresh internet connectivity")
  }

  internal val lambda_5: @Composable () -> Unit = {
      Text("Make sure you are connected to the Quatavan network.")
  }
}
