/*
 * Keeps fixed composable content blocks as shared single instances, grouped by the screen they
 * belong to. Each text or icon block is built once and handed out as the same object every time.
 * Every value wraps a @Composable lambda in composableLambdaInstance with its own integer key and
 * false as the tracked flag. It then casts the result to the raw function type it is called
 * through, where Composer and Int are the extra parameters Compose adds to composable functions.
 * Function3 values take a RowScope and fit row-shaped slots such as button content; Function2
 * values fit slots with no scope, such as dialog titles or icons.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

/**
 * None of these lambdas captures anything, so one instance can serve every call. Because the
 * object passed is identical each time, Compose can treat the content as unchanged across
 * recompositions.
 */
internal object ComposableSingletonsAccount {

    /**
     * Content for the mobile number screen; every entry here has a key distinct from those in the
     * location group.
     */
    internal object UpdateMobileNumberScreenKt {

        /**
         * The RowScope parameter is unused; it only gives the value the RowScope content shape,
         * such as a button label.
         */
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985530796, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "OK"
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>

        /**
         * Takes no scope, so it fits a title-style slot; colour, font and size come from the
         * surrounding theme defaults.
         */
        internal val lambda_2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                -985530861, false,
                @Composable {
                        Text(
                            "OTP Request Error"
                        )
                }
            ) as Function2<Composer, Int, Unit>

        /**
         * The content description gives accessibility services a label to announce for the arrow.
         */
        internal val lambda_3: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                -985538209, false,
                @Composable {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                }
            ) as Function2<Composer, Int, Unit>

        /**
         * Uses the app's mont family at 15 sp, one step above the 14 sp button label further down.
         */
        internal val lambda_4: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                -985535835, false,
                @Composable {
                        Text(
                            "Mobile Number",
                            fontFamily = mont,
                            fontWeight = FontWeight.Normal,
                            fontSize = 15.sp
                        )
                }
            ) as Function2<Composer, Int, Unit>

        /**
         * The colour is fixed to white rather than read from the theme, so it stays white whatever
         * background the enclosing slot draws.
         */
        internal val lambda_5: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985540241, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "Get OTP",
                            color = Color.White,
                            fontFamily = mont,
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>
    }

    /**
     * Content for the location screen; most texts here set white, mont and medium weight
     * explicitly instead of relying on theme defaults.
     */
    internal object UpdateLocationScreenKt {

        /**
         * Unlike the OK label in the mobile number group, this one sets its colour and weight
         * itself.
         */
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985530770, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "OK",
                            color = Color.White,
                            fontFamily = mont,
                            fontWeight = FontWeight.Medium
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>

        /**
         * Same message as the mobile number group's title, but styled white and medium weight.
         */
        internal val lambda_2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                -985530843, false,
                @Composable {
                        Text(
                            "OTP Request Error",
                            color = Color.White,
                            fontFamily = mont,
                            fontWeight = FontWeight.Medium
                        )
                }
            ) as Function2<Composer, Int, Unit>

        /**
         * Same arrow as the other group's back icon, yet a separate instance with its own key.
         */
        internal val lambda_3: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                -985545197, false,
                @Composable {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                }
            ) as Function2<Composer, Int, Unit>

        /**
         * Matches the mobile number group's button label except for medium instead of normal
         * weight.
         */
        internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985554750, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "Get OTP",
                            color = Color.White,
                            fontFamily = mont,
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>

        /**
         * At 13 sp this is the smallest text in the file, used for the longest label.
         */
        internal val lambda_5: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985553835, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "Delete Saved Location",
                            color = Color.White,
                            fontFamily = mont,
                            fontWeight = FontWeight.Medium,
                            fontSize = 13.sp
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>

        /**
         * A second OK label that keeps theme defaults, unlike the styled lambda_1 of this group;
         * each has its own key.
         */
        internal val lambda_6: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                -985553021, false,
                @Composable { rowScope: RowScope ->
                        Text(
                            "OK"
                        )
                }
            ) as Function3<RowScope, Composer, Int, Unit>
    }
}
