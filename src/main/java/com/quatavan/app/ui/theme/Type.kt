/*
 * Declares the Montserrat font family and the Material typography that QuatavanTheme applies.
 */
package com.quatavan.app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R

/**
 * Each font resource is registered for exactly one weight: Thin, Normal or SemiBold.
 */
val mont = FontFamily(
    listOf(
        Font(R.font.montserrat, FontWeight.Thin),
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_semibold, FontWeight.SemiBold)
    )
)

@get:JvmName("Mont") val Mont = mont

/**
 * Only body1 is set, and it uses the default family rather than mont; every other style keeps the
 * Material defaults.
 */
val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
