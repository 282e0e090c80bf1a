package com.quatavan.app.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

// Label of a country entry in the dropdown menu.
internal fun CountryItemLabel(
    country: Country,
): @Composable RowScope.() -> Unit = {
    Text(
        text = country.name,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = mont,
    )
}
