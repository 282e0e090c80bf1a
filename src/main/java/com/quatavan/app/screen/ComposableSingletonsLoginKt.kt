/*
 * Keeps six composable lambdas as fields of one object, each drawing one fixed English text for a
 * login screen, so each is built once and can be passed by reference. Those with a RowScope
 * receiver fit row-based slots such as button content; the rest take no receiver.
 */
package com.quatavan.app.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

object ComposableSingletonsLoginKt {
   internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text("OK")
   }

   internal val lambda_2: @Composable () -> Unit = {
      Text("Login Error")
   }

   internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text("OK")
   }

   /**
    * Shares the 15 sp normal mont style with the password label below; change both together to
    * keep the two fields matched.
    */
   internal val lambda_4: @Composable () -> Unit = {
      Text(
         "Mobile number, or Email, or ID",
         fontSize = 15.sp,
         fontWeight = FontWeight.Normal,
         fontFamily = mont
      )
   }

   internal val lambda_5: @Composable () -> Unit = {
      Text(
         "Password",
         fontSize = 15.sp,
         fontWeight = FontWeight.Normal,
         fontFamily = mont
      )
   }

   /**
    * White text needs a dark or coloured background behind it to stay readable.
    */
   internal val lambda_6: @Composable RowScope.() -> Unit = {
      Text(
         "Log In",
         color = Color.White,
         fontSize = 16.sp,
         fontWeight = FontWeight.Normal,
         fontFamily = mont
      )
   }
}
