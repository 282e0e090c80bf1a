/*
 * Passes its fixed text to whichever selection handler the shared reference holds at click time.
 */
package com.quatavan.app.screen.authScreens

import java.util.concurrent.atomic.AtomicReference

internal class StateToggleMobileOptionClick(
    private val onSelectionChange: AtomicReference<((String) -> Unit)?>,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        // If the reference is null when clicked, this throws NullPointerException.
        onSelectionChange.get()!!(text)
    }
}
