package com.quatavan.app.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

// Content of a tower item; only towerName is captured.
internal fun TowerItemLabel(
    towerName: String
): @Composable (RowScope) -> Unit = { scope ->
        Text(
            text = towerName,
            fontSize = 15.sp,
            fontFamily = mont,
            fontWeight = FontWeight.Normal
        )
    }
