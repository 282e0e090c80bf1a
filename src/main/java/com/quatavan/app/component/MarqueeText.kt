/*
 * Stacks three children in one Box: the single-line text, which basicMarquee scrolls, and two 10
 * dp strips drawn over its left and right ends. Each strip is a horizontal gradient that is solid
 * gradientEdgeColor at the outer edge and transparent toward the text. The text therefore seems to
 * fade out at both ends when that color matches what lies behind the Box.
 */
package com.quatavan.app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// A line of text that scrolls sideways, its edges fading into gradientEdgeColor
@Composable
fun MarqueeText(
    text: String,
    modifier: Modifier = Modifier,
    gradientEdgeColor: Color = Color.White,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null
) {
    // The caller's modifier sizes the Box, and the strips fill its height, so the Box bounds
    // decide where the fade sits.
    Box(modifier = modifier) {
        // Int.MAX_VALUE iterations keep the scroll repeating, and maxLines = 1 keeps long text on
        // one line, where it overflows sideways for the marquee to move.
        Text(
            text = text,
            modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE),
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            maxLines = 1
        )
        // Drawn after the text, so it lies on top; the gradient runs left to right, starting solid
        // at the left edge.
        Box(
            Modifier.align(Alignment.CenterStart).width(10.dp).fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(gradientEdgeColor, Color.Transparent)))
        )
        // The colors run the other way, so this strip is transparent toward the text and solid at
        // the right edge.
        Box(
            Modifier.align(Alignment.CenterEnd).width(10.dp).fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(Color.Transparent, gradientEdgeColor)))
        )
    }
}
