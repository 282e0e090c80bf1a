/*
 * Colour constants for Compose, given as ARGB hex values. Theme.kt builds its Material palettes
 * from QuatavanOrange and ButtonColorRed.
 */
package com.quatavan.app.ui.theme

import androidx.compose.ui.graphics.Color

val QuatavanOrange = Color(0xFF111111)
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val TabColorOne = Color(0xFF1D69DB)
val WhiteColor = Color(0xFFFFFFFF)
val cardCollapsedBackgroundColor = Color(0xFFFEFFFD)
val cardExpandedBackgroundColor = Color(0xFFFFDA6D)
/**
 * ButtonColorRed, QuatavanNewRed and TransactionRed hold the same value but are separate
 * constants, so changing one leaves the others as they are.
 */
val ButtonColorRed = Color(0xFFEF4034)
val TextColorOrange = Color(0xFFF26531)
val ButtonColorDisabled = Color(0xFF535151)
val QuatavanRed = Color(0xFFF62E4B)
val LighterGray = Color(0xFFF3EFEF)
val QuatavanNewRed = Color(0xFFEF4034)
val QuatavanOrange2 = Color(0xFFF26831)
val TransactionGreen = Color(0xFF107800)
val TransactionRed = Color(0xFFEF4034)

// The names the screens use for the colours above (JvmName: the JVM getters would clash by case)
@get:JvmName("buttonColorRed") val buttonColorRed = ButtonColorRed
@get:JvmName("quatavanNewRed") val quatavanNewRed = QuatavanNewRed
@get:JvmName("quatavanOrange") val quatavanOrange = QuatavanOrange
@get:JvmName("quatavanRed") val quatavanRed = QuatavanRed
val BuddyBorderColor = Color(0xFF9E9E9E)
