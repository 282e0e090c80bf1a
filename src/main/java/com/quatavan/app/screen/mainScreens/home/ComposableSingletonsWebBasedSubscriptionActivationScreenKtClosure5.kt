/*
 * Singleton composable function object with no receiver that renders the fixed text "Connected To
 * Quatavan." on every invocation.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure5 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text("Connected To Quatavan.")
  }
}
