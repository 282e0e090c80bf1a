/*
 * Renders the contact-number label from a string resource at 15 sp, normal weight, in Mont.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.Mont

/**
 * stringResource resolves R.string.ContactNumberPlaceholder for the current configuration, so the
 * text follows the active locale.
 */
internal val SignUpContactNumberLabel: @Composable () -> Unit = {
  Text(
      text = stringResource(R.string.ContactNumberPlaceholder),
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = Mont,
  )
}
