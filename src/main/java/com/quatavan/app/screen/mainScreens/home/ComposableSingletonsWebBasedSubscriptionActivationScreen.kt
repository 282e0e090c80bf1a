/*
 * Holds composable lambdas as single shared instances, built once when the object is first
 * accessed and then reused rather than recreated on each composition. Each entry wraps a block
 * with composableLambdaInstance under a fixed integer key and casts it to the function shape its
 * callers invoke. Function2 is used for plain content, and Function3 when the content runs with a
 * RowScope receiver. In both shapes the Composer and Int come last. Three entries render fixed
 * text; the rest delegate to closure objects.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The unchecked-cast warning is suppressed because the generic arguments of these function types
 * are erased and cannot be checked when the cast runs.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsWebBasedSubscriptionActivationScreenKt {

    /**
     * The first argument is the key the runtime identifies this lambda by, and the second is the
     * tracked flag.
     */
    internal val lambda_1 = composableLambdaInstance(
        -985531629, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(
        -985531446, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure4
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(
        -985531397, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure5
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4 = composableLambdaInstance(
        -985530921, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure6
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Entries 5 to 7 show only constant strings and capture nothing, so one instance can serve
     * every caller.
     */
    internal val lambda_5 = composableLambdaInstance(
        -985530994, false, @Composable fun() {
            Text("Success")
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(
        -985530945, false, @Composable fun() {
            Text("Your package was successfully purchased and in your active subscription queue. You may activate it when you are connected to Quatavan Network.")
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver means this block fits only slots that supply a row scope.
     */
    internal val lambda_7 = composableLambdaInstance(
        -985530873, false, @Composable fun RowScope.() {
            Text("OK")
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_8 = composableLambdaInstance(
        -985530818, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure10
    ) as Function2<Composer, Int, Unit>

    /**
     * Like entries 1, 4 and 7, this entry is cast to the RowScope-receiver shape, so callers must
     * invoke it with a row scope.
     */
    internal val lambda_9 = composableLambdaInstance(
        -985556449, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure11
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_10 = composableLambdaInstance(
        -985556246, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure2
    ) as Function2<Composer, Int, Unit>

    internal val lambda_11 = composableLambdaInstance(
        -985556329, false, ComposableSingletonsWebBasedSubscriptionActivationScreenKtClosure3
    ) as Function2<Composer, Int, Unit>
}
