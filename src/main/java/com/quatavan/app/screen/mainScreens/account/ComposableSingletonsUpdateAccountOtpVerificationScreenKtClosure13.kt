/*
 * A stateless composable held as one shared object that shows a literal message that contact
 * information has been updated.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure13 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text = "Your contact information has been updated")
  }
}
