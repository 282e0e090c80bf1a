package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Shows the current alert message as text.
internal class SignUpScaffoldWithTopBarClosure3x8(
    private val alertMessage: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Text(alertMessage.value)
    }
}
