/*
 * Shows a plain "OK" inside a RowScope slot.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * No size, weight or font is passed, so Text falls back to the enclosing LocalTextStyle.
 */
internal val SignUpErrorOkText: @Composable RowScope.() -> Unit = {
  Text(
      text = "OK",
  )
}
