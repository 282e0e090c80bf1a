package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsWalletCardKt {
  // Each lambda skips its content when nothing changed and the composer allows skipping.
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985542137, false) { rowScope: RowScope, composer: Composer, changed: Int ->
    if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
      Text("Buy Unli Quatavan 30 @ P1K", color = Color.White, fontWeight = FontWeight.Bold)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985538857, false) { rowScope: RowScope, composer: Composer, changed: Int ->
    if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
      Text("Cancel")
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985546267, false) { rowScope: RowScope, composer: Composer, changed: Int ->
    if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
      Text("Refresh")
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-985546329, false)
      { composer: Composer, changed: Int ->
    if (changed and 0xb xor 2 != 0 || !composer.skipping) {
      Text("Refresh internet connectivity")
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-985546646, false)
      { composer: Composer, changed: Int ->
    if (changed and 0xb xor 2 != 0 || !composer.skipping) {
      Text("Make sure you are connected to the Quatavan network.")
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
