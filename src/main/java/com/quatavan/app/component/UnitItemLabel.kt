/*
 * Returns a row-scoped composable that draws the unit number as 15 sp normal-weight text in the
 * mont font; the scope argument goes unused.
 */
package com.quatavan.app.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quatavan.app.ui.theme.mont

internal fun UnitItemLabel(
    unitNumber : String
): @Composable (RowScope) -> Unit = { scope ->
        Text(
            text = unitNumber,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont)
    }
