/*
 * Singleton composable function object with no receiver that renders the fixed text "Success" each
 * time it is invoked.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text("Success")
  }
}
