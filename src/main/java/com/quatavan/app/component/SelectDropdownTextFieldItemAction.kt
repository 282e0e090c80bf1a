package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Click handler for a dropdown item: selects the label, reports it and closes the menu.
internal class SelectDropdownTextFieldItemAction(
    private val label: String,
    private val onItemSelected: (String) -> Unit,
    private val selectedText: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedText.value = label
        // The callback receives the label stored on the line above; the menu stays open until the
        // callback returns.
        onItemSelected(selectedText.value)
        expanded.value = false
    }
}
