/*
 * Singleton callback with an empty body; invoking it changes nothing.
 */
package com.quatavan.app.screen.mainScreens.home

internal object ActiveSubscriptionsScreenSubscriptionClosure6 : () -> Unit {
  override fun invoke() {
  }
}
