/*
 * Singleton no-argument callback that performs no action when invoked.
 */
package com.quatavan.app.screen.mainScreens.home

internal object ActiveSubscriptionsScreenActiveSubscriptionsScreenClosure3 : () -> Unit {
  override fun invoke() {
  }
}
