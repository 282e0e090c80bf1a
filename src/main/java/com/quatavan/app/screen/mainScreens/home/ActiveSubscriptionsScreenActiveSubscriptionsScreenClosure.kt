/*
 * Shared callback object whose invoke takes no arguments and does nothing.
 */
package com.quatavan.app.screen.mainScreens.home

internal object ActiveSubscriptionsScreenActiveSubscriptionsScreenClosure : () -> Unit {
  override fun invoke() {
  }
}
