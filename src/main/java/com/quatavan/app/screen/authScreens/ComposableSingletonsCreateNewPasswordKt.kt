/*
 * Holds seven prebuilt composable lambdas, each emitting a single Text for the new-password screen
 * to pass as slot content. Three show a fixed "OK", one shows "Error", two read the password
 * labels from string resources, and one styles the "Reset password" caption. Each is built once
 * when the object initialises and then reused from its field.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

// Shared composable lambdas of the new-password screen; each skips when its inputs are unchanged.
public object ComposableSingletonsCreateNewPasswordKt {
    /**
     * The RowScope parameter fits a slot whose content is laid out in a row, such as a button's
     * content; the scope itself is not used.
     */
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985531698,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "OK",
            )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Takes no scope, only the composer and an Int, so it fits a plain content slot such as a
     * field label.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985536132,
        false,
    ) @Composable {
            // stringResource looks up the text for the current configuration each time this
            // composes, unlike the fixed English strings in the other lambdas.
            Text(
                text = stringResource(R.string.Password),
            )
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534963,
        false,
    ) @Composable {
            Text(
                text = stringResource(R.string.ConfirmPassword),
            )
    } as Function2<Composer, Int, Unit>

    /**
     * The only lambda here that sets its own colour, size, weight and font, so this caption
     * overrides the surrounding text defaults.
     */
    internal var lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985546344,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "Reset password",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Shows the same text as lambda_1 but is a separate instance with its own key.
     */
    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985544655,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "OK",
            )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * The message is a fixed English string and is not read from resources.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985544472,
        false,
    ) @Composable {
            Text(
                text = "Error",
            )
    } as Function2<Composer, Int, Unit>

    /**
     * A third "OK" instance with its own distinct key.
     */
    internal var lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985544128,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "OK",
            )
    } as Function3<RowScope, Composer, Int, Unit>
}
