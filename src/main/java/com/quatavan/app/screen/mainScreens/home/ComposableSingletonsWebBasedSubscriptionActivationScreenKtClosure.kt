package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure : Function3<RowScope,
    Composer, Int, Unit> {
  override fun invoke(
    TextButton: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skip when nothing changed and the composer allows skipping.
    if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
      Text("OK")
    } else {
      composer.skipToGroupEnd()
    }
  }
}
