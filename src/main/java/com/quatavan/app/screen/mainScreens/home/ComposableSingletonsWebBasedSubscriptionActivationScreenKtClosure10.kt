package com.quatavan.app.screen.mainScreens.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure10 : Function2<Composer,
    Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping.
    if (changed and 0xb xor 2 != 0 || !composer.skipping) {
      Text("Notice")
    } else {
      composer.skipToGroupEnd()
    }
  }
}
