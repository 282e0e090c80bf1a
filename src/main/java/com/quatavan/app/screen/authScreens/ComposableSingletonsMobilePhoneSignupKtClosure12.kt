/*
 * A parameterless composable singleton that renders the fixed text Error with default styling.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMobilePhoneSignupKtClosure12 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Error")
    }
}
