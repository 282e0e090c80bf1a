/*
 * Builds five composable lambdas once, when the object is initialized, through
 * composableLambdaInstance. Each one wraps a closure object and is cast to a Function3 over
 * RowScope, Composer and Int, so callers share one instance per field.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsSubscriptionPlanScreenKt {
  /**
   * The false argument is the tracked flag, so this instance is created untracked. The cast
   * changes only the static type of the returned value.
   */
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985538111, false, ComposableSingletonsSubscriptionPlanScreenKtClosure)
      as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985534957, false, ComposableSingletonsSubscriptionPlanScreenKtClosure2)
      as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985534810, false, ComposableSingletonsSubscriptionPlanScreenKtClosure3)
      as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985541374, false, ComposableSingletonsSubscriptionPlanScreenKtClosure4)
      as Function3<RowScope, Composer, Int, Unit>

  /**
   * This field repeats the pattern of the fields above, with its own key and closure object.
   */
  internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -985552248, false, ComposableSingletonsSubscriptionPlanScreenKtClosure5)
      as Function3<RowScope, Composer, Int, Unit>
}
