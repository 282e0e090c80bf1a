/*
 * Holds fixed composable lambdas for the location update screen, so each is created once and
 * reused across recompositions. The RowScope ones fill button bodies with OK, a white Update and
 * OK Success. The others supply the request error title and the unit number label. The suppress
 * annotations allow the numbered property names.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsUpdateLocationScreenKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        Text(text = "Request Error!")
    }

    /**
     * Reads the label from string resources during composition, so it follows the device locale.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.UnitNumber),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont,
        )
    }

    /**
     * White 16sp text, meant to sit on a colored button background.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = "Update", color = Color.White, fontSize = 16.sp, fontFamily = mont, fontWeight = FontWeight.Normal)
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(text = "OK Success")
    }
}
