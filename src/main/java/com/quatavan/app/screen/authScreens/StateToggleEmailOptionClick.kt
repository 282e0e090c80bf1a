/*
 * Passes this option's fixed text to the selection callback held in a shared AtomicReference. The
 * callback is read at click time, so later replacements take effect.
 */
package com.quatavan.app.screen.authScreens

import java.util.concurrent.atomic.AtomicReference

internal class StateToggleEmailOptionClick(onSelectionChange: AtomicReference<((String) -> Unit)?>, text: String) : () -> Unit {
    private val onSelectionChange: AtomicReference<((String) -> Unit)?>
    private val text: String
    override fun invoke() {
        // The !! throws if no callback is set when clicked.
        onSelectionChange.get()!!.invoke(text)
    }
    init {
        this.onSelectionChange = onSelectionChange
        this.text = text
    }
}
