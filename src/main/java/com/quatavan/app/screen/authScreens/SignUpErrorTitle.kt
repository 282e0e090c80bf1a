/*
 * Shows the fixed heading "Registration Error".
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * No size, weight or font is passed, so the look comes from the enclosing LocalTextStyle.
 */
internal val SignUpErrorTitle: @Composable () -> Unit = {
  Text(
      text = "Registration Error",
  )
}
