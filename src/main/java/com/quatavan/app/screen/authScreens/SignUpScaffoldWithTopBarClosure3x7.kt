package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Shows the current alert title as text.
internal class SignUpScaffoldWithTopBarClosure3x7(
    private val alertTitle: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Text(alertTitle.value)
    }
}
