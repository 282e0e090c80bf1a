/*
 * Holds five composable lambdas as fields of one object, so each is built once and can be passed
 * by reference; each draws one text for a forgot-password screen. Those with a RowScope receiver
 * fit row-based slots such as button content.
 */
package com.quatavan.app.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

object ComposableSingletonsForgotPasswordKt {
   internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text("OK")
   }

   internal val lambda_2: @Composable () -> Unit = {
      Text("Error")
   }

   internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text("OK")
   }

   /**
    * Unlike its neighbours, the text comes from R.string.userName1 rather than a literal, so it
    * follows the app's string resources.
    */
   internal val lambda_4: @Composable () -> Unit = {
      Text(
         stringResource(R.string.userName1),
         fontSize = 15.sp,
         fontWeight = FontWeight.Normal,
         fontFamily = mont
      )
   }

   internal val lambda_5: @Composable RowScope.() -> Unit = {
      Text(
         "Get verification code",
         color = Color.White,
         fontSize = 16.sp,
         fontWeight = FontWeight.Normal,
         fontFamily = mont
      )
   }
}
