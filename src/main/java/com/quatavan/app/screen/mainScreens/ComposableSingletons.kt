/*
 * Holds fixed Compose UI fragments as lambda values, grouped into one nested object per screen so
 * a caller can pass a stored lambda instead of building the content inline. Every value is an
 * internal var, so code elsewhere in the module can replace one, and later reads see the
 * replacement. All but one lambda render constant text or an icon, several in the mont font.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

@Suppress("unused")
internal object ComposableSingletonsMainScreens {

  object MainScreenKt {
    // Navigation destination that renders nothing
    internal var lambda_1: @Composable (NavBackStackEntry) -> Unit = {
    }
    
    internal var lambda_2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.arrow_dropdown), contentDescription = "Notification")
    }
    
    /**
     * The RowScope receiver means this lambda can only run inside a Row-based slot, such as a
     * Material button's content.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        Text("Logout", fontSize = 15.sp,
            fontWeight = FontWeight.Bold, fontFamily = mont)
    }
  }

  object SettingsScreenKt {
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
    
    internal var lambda_2: @Composable () -> Unit = {
        Text("Success")
    }
    
    internal var lambda_3: @Composable () -> Unit = {
        Text("Your password is now updated.")
    }
    
    /**
     * This icon comes from the built-in vector set, while the MainScreenKt icon loads a drawable
     * resource through painterResource.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
    }
    
    internal var lambda_5: @Composable () -> Unit = {
        Text("Old Password", fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = mont)
    }
    
    internal var lambda_6: @Composable () -> Unit = {
        Text("New Password", fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = mont)
    }
    
    internal var lambda_7: @Composable () -> Unit = {
        Text("Confirm New Password", fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = mont)
    }
    
    /**
     * Color.White overrides the theme's content color, so this text stays white whatever surface
     * hosts it.
     */
    internal var lambda_8: @Composable RowScope.() -> Unit = {
        Text("Confirm", color = Color.White, fontSize = 14.sp,
            fontWeight = FontWeight.Normal, fontFamily = mont)
    }
    
    internal var lambda_9: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
    
    /**
     * This lambda and the two other OK lambdas are separate objects, so replacing one leaves the
     * others unchanged.
     */
    internal var lambda_10: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
  }
}
