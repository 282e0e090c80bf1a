/*
 * A parameterless composable singleton that renders the fixed text 09.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsMobilePhoneSignupKtClosure15 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the font family is set, so size, weight and color come from the defaults.
        Text("09", fontFamily = mont)
    }
}
