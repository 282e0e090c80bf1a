/*
 * Callback that hides an error alert by setting its shared state flag to false, so Compose readers
 * recompose.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

internal class ActiveSubscriptionsScreenActiveSubscriptionsScreenClosure4x1x1(
  private val showErrorAlert: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    showErrorAlert.value = false
  }
}
