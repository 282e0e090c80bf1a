/*
 * Shows the fixed text "Sign Up" in white at 16 sp, normal weight, in the Mont font.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.Mont

/**
 * The RowScope receiver lets it fill slots typed RowScope.() -> Unit, such as Material Button
 * content.
 */
internal val SignUpButtonText: @Composable RowScope.() -> Unit = {
  Text(
      text = "Sign Up",
      color = Color.White,
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = Mont,
  )
}
