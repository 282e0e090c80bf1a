/*
 * Holds fixed composable text lambdas for the transfer screen: dialog button labels, a success
 * title and message, input field labels and the transfer button label. Being object properties,
 * each is built once when the object initializes, so callers reuse the same lambda instance.
 */
package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal object TransferComposableSingletons {
    /**
     * A RowScope receiver means it can only run inside a Row-scoped slot, such as a Material
     * button's content.
     */
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
    var lambda2: @Composable () -> Unit = {
        Text(
            text = "Success"
        )
    }
    var lambda3: @Composable () -> Unit = {
        Text(
            text = "Your fund transfer was successful!"
        )
    }
    var lambda4: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
    var lambda5: @Composable RowScope.() -> Unit = {
        Text(text = "Proceed")
    }
    var lambda6: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }
    var lambda7: @Composable () -> Unit = {
        Text(text = "")
    }
    /**
     * The two field labels share the mont family at 15 sp and normal weight.
     */
    var lambda8: @Composable () -> Unit = {
        Text(
            text = "Subscriber ID or Mobile Number",
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont
        )
    }
    var lambda9: @Composable () -> Unit = {
        Text(
            text = "Amount", fontSize = 15.sp,
            fontWeight = FontWeight.Normal, fontFamily = mont
        )
    }
    /**
     * Drawn in white at 16 sp.
     */
    var lambda10: @Composable RowScope.() -> Unit = {
        Text(
            text = "Transfer",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont
        )
    }
}
