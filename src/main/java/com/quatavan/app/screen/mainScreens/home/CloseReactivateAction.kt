/*
 * Callback that dismisses the reactivate prompt by setting its shared state to false.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

class CloseReactivateAction(private val reactivatePackage: MutableState<Boolean>) :
  () -> Unit {
  override fun invoke() {
    reactivatePackage.value = false
  }
}
