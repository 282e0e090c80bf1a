package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

// Shared composable lambdas of the e-mail sign-up screen; each skips when its inputs are unchanged.
public object `ComposableSingletons$EmailAddressSignupKt` {
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985538143,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "OK",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985538472,
        false,
    ) { composer: Composer, `$changed`: Int ->
        if (`$changed` and 11 != 2 || !composer.skipping) {
            Text(
                text = "Error",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985537737,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "OK",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985535170,
        false,
    ) { composer: Composer, `$changed`: Int ->
        if (`$changed` and 11 != 2 || !composer.skipping) {
            Text(
                text = "Email Address",
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985541417,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "Verify",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}

// Shared composable lambdas of the new-password screen; each skips when its inputs are unchanged.
public object `ComposableSingletons$CreateNewPasswordKt` {
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985531698,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "OK",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985536132,
        false,
    ) { composer: Composer, `$changed`: Int ->
        if (`$changed` and 11 != 2 || !composer.skipping) {
            Text(
                text = stringResource(R.string.Password),
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534963,
        false,
    ) { composer: Composer, `$changed`: Int ->
        if (`$changed` and 11 != 2 || !composer.skipping) {
            Text(
                text = stringResource(R.string.ConfirmPassword),
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985546344,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "Reset password",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = mont,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985544655,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "OK",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985544472,
        false,
    ) { composer: Composer, `$changed`: Int ->
        if (`$changed` and 11 != 2 || !composer.skipping) {
            Text(
                text = "Error",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985544128,
        false,
    ) { scope: RowScope, composer: Composer, `$dirty`: Int ->
        if (`$dirty` and 0x51 != 16 || !composer.skipping) {
            Text(
                text = "OK",
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
