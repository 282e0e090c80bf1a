/*
 * Holds five composable lambdas for the e-mail sign-up screen as fields, each made once by
 * composableLambdaInstance with its own distinct integer key and tracked set to false. Three take
 * a RowScope, the shape of button content, and two take no scope; the casts give each the Function
 * type the runtime calls, with a Composer and an Int of change flags as trailing parameters.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

// Shared composable lambdas of the e-mail sign-up screen; each skips when its inputs are unchanged.
public object ComposableSingletonsEmailAddressSignupKt {
    /**
     * lambda_1 and lambda_3 render the same plain "OK" text under separate keys, so each keeps its
     * own identity.
     */
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985538143,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "OK",
            )
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985538472,
        false,
    ) @Composable {
            Text(
                text = "Error",
            )
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985537737,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "OK",
            )
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Label text at 15 sp, normal weight, in the mont family; no color is set, so it takes the
     * surrounding content color.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985535170,
        false,
    ) @Composable {
            Text(
                text = "Email Address",
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
    } as Function2<Composer, Int, Unit>

    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985541417,
        false,
    ) @Composable { scope: RowScope ->
            Text(
                text = "Verify",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
    } as Function3<RowScope, Composer, Int, Unit>
}
