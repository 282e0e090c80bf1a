/*
 * Turns package UI events into alert state for the screen. A queue-activation error shows an
 * "Error!" alert with the event's message. A success shows "Success!" naming the subscription's
 * package. Every other event type is ignored.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import com.quatavan.app.viewModel.PackageUIEvent

import kotlinx.coroutines.flow.FlowCollector

internal class QueueActivationResultCollector(
  private val showAlert: MutableState<Boolean>,
  private val alertTitle: MutableState<String>,
  private val alertMessage: MutableState<String>,
  private val subscription: PackageQueueItemResponseData,
  private val activating: MutableState<Boolean>
) : FlowCollector<PackageUIEvent> {
  override suspend fun emit(value: PackageUIEvent) {
    // Events are dropped while activating is false. This method never resets it, so later results
    // keep raising alerts until the caller clears it.
    if (!activating.value) return
    when (value) {
      is PackageUIEvent.QueueActivatePackageError -> {
        showAlert.value = true
        alertTitle.value = "Error!"
        alertMessage.value = value.errorMessage
      }
      is PackageUIEvent.QueueActivatePackageSuccess -> {
        showAlert.value = true
        alertTitle.value = "Success!"
        alertMessage.value = "Your ${subscription.packageName} subscription has been activated."
      }
      else -> {
      }
    }
  }
}
