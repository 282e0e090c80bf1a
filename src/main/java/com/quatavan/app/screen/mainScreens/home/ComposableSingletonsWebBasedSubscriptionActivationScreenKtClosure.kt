/*
 * Singleton composable function object that renders the fixed text "OK" inside a RowScope, so one
 * instance serves every call.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(TextButton: RowScope) {
    Text("OK")
  }
}
