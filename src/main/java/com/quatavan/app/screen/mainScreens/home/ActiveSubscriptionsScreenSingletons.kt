/*
 * Holds one shared instance of each fixed label lambda, so callers pass the same object on every
 * composition instead of building a new lambda.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.quatavan.app.ui.theme.mont

// Fixed text contents of the buttons and dialogs on the active subscriptions screen
object ComposableSingletonsActiveSubscriptionsScreenKt {
    /**
     * The RowScope receiver lets this fit row-scoped slots such as Material button content;
     * lambda_5 draws the same label.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    /**
     * With no receiver, this fits plain composable slots rather than row-scoped ones.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text("Success!")
    }

    internal val lambda_3: @Composable () -> Unit = {
        Text("")
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text("Okay")
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    /**
     * Only this label sets its own color, weight and font; the others inherit the surrounding text
     * style.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            "Activate",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = mont
        )
    }
}
