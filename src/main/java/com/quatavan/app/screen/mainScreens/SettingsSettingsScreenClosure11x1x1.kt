/*
 * A callback that holds a Compose boolean state and clears that flag when invoked.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

/**
 * Dismisses the alert dialog.
 */
internal class SettingsSettingsScreenClosure11x1x1(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Any composable reading this flag recomposes after the write.
        showAlertDialog.value = false
    }
}
