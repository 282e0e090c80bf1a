/*
 * Shared no-argument callback object; calling invoke has no effect.
 */
package com.quatavan.app.screen.mainScreens.home

internal object ActiveSubscriptionsScreenSubscriptionClosure : () -> Unit {
  override fun invoke() {
  }
}
