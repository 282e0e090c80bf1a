package com.quatavan.app.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quatavan.app.ui.theme.mont

internal class ExposedDropDownMenuExposedDropDownMenuClosure1x2x5x1x2(private val locationName: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope
    ) {
        Text(
            text = locationName,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont)
    }
}
