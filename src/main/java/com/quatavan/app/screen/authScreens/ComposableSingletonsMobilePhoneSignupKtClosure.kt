/*
 * Holds one stateless composable, usable as a RowScope content slot, that renders the fixed label
 * OK.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMobilePhoneSignupKtClosure : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(textButtonScope: RowScope) {
        Text("OK")
    }
}
