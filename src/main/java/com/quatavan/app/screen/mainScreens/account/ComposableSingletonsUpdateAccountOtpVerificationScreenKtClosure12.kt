/*
 * A stateless composable held as one shared object that draws the literal text "Success".
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure12 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text = "Success")
  }
}
