package com.quatavan.app.screen.authScreens

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun SignUpScaffoldWithTopBarClosure3x1x1x1x1x24(passwordVisibility: MutableState<Boolean>): @Composable () -> Unit = {
        IconButton(
            onClick = remember(passwordVisibility) {
                SignUpScaffoldWithTopBarClosure3x1x1x1x1x24x1x1(passwordVisibility)
            },
            content = SignUpScaffoldWithTopBarClosure3x1x1x1x1x24x2(passwordVisibility)
        )
    }
