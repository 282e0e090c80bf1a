/*
 * Acts as a dropdown item's click handler: it writes the label into shared selection state,
 * reports it, then closes the menu.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

class SelectDropDownBoxItemAction(

    private val label: String,
    private val onItemSelected: (String) -> Unit,
    private var selectedTextDelegate: MutableState<String>,
    private var expandedDelegate: MutableState<Boolean>

): () -> Unit
{

    override fun invoke() {
        selectedTextDelegate.value = label
        onItemSelected(selectedTextDelegate.value)
        // Runs after the callback, so the callback still sees the menu open.
        expandedDelegate.value = false
    }

}
