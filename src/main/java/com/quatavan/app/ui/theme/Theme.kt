/*
 * Provides QuatavanTheme, which wraps composable content in MaterialTheme with a palette chosen
 * here plus the Typography and Shapes values from this package.
 */
package com.quatavan.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes use QuatavanOrange as primary and primary variant and ButtonColorRed as secondary.
 * Every other slot keeps the Material dark or light default.
 */
private val DarkColorPalette = darkColors(
    primary = QuatavanOrange,
    primaryVariant = QuatavanOrange,
    secondary = ButtonColorRed

)

private val LightColorPalette = lightColors(
    primary = QuatavanOrange,
    primaryVariant = QuatavanOrange,
    secondary = ButtonColorRed
)

/**
 * darkTheme falls back to the system setting when callers leave it out.
 */
@Composable
fun QuatavanTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) {

        LightColorPalette

    } else {

        LightColorPalette

    }

    MaterialTheme(colors = colors, typography = Typography, shapes = Shapes, content = content)
}
