/*
 * A stateless composable singleton that shows the literal prompt "Proceed with update." in the
 * default text style.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure8 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text = "Proceed with update.")
  }
}
