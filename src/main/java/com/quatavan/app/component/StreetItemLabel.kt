package com.quatavan.app.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

// Label of a street entry in the dropdown menu.
internal fun StreetItemLabel(
    street: String,
): @Composable RowScope.() -> Unit = {
    Text(
        text = street,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mont,
    )
}
