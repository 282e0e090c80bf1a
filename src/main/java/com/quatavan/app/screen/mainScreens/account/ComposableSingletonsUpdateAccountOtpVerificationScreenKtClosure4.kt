/*
 * A composable singleton that draws the filled back-arrow icon.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKtClosure4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The contentDescription gives screen readers a label for the icon, and passing null would
    // hide it from them.
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
  }
}
