package com.quatavan.app.screen.authScreens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Shows the current alert title as text.
internal fun SignUpAlertTitle(
    alertTitle: MutableState<String>
): @Composable () -> Unit = {
        Text(alertTitle.value)
    }
