package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Shows the current alert message as text.
internal fun SignUpAlertText(
    alertMessage: MutableState<String>
): @Composable () -> Unit = {
        Text(alertMessage.value)
    }
