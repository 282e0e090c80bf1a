/*
 * Holds one composableLambdaInstance per sign-up label or text lambda in this package, each built
 * once when the object is first loaded and then reused. Each call takes an int key, a tracked flag
 * and the lambda. Here the flag is always false, so the lambda is not tracked.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
public object ComposableSingletonsSignUpKt {
  /**
   * A composable lambda with no parameters is invoked with a Composer and an Int, so the unchecked
   * Function2 cast matches that shape, and the Suppress on the object hides the warning.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-985542481, false, SignUpContactNumberLabel) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-985540532, false, SignUpEmailLabel) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-985546492, false, SignUpFirstNameLabel) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-985545107, false, SignUpLastNameLabel) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-985556556, false, SignUpUnitNumberLabel) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-985559454, false, SignUpPasswordLabel) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-985565688, false, SignUpConfirmPasswordLabel) as Function2<Composer, Int, Unit>

  /**
   * A RowScope receiver becomes an extra first argument, hence Function3 here and for lambda_9 and
   * lambda_11.
   */
  internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-985576530, false, SignUpButtonText) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-985581257, false, SignUpOkText) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-985581058, false, SignUpErrorTitle) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-985580751, false, SignUpErrorOkText) as Function3<RowScope, Composer, Int, Unit>
}
