/*
 * Two composables draw the same read-only outlined field with a drop-down menu. They differ only
 * in the name of their callback and in the item click and label helpers they pass. Each remembers
 * an open flag and the shown text, and passes both to the private DropdownField, which lays out
 * the field, a clickable overlay and the menu. Each item's click helper receives both state
 * objects along with the callback.
 */
package com.quatavan.app.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// A read-only field that opens a menu of the choices; picking one shows it and reports it
@Composable
fun DropdownTextField(selection: List<String>, onValueChanged: (String) -> Unit, label: String) {
    // The menu starts closed; the flag has no key, so it keeps its value across recompositions.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on selection, so a list that is not equal to the previous one resets the shown text to
    // empty.
    val selectedText = remember(selection) { mutableStateOf("") }
    DropdownField(label, expanded, selectedText) {
        // Adds one menu item per entry, in list order; an empty list opens an empty menu.
        selection.forEach { item ->
            DropdownMenuItem(
                onClick = SelectDropdownTextFieldItemAction(item, onValueChanged, selectedText, expanded),
                content = { DropdownTextFieldItemLabel(item)(this) }
            )
        }
    }
}

// The same drop-down as the sign-up form's floor field calls it
@Composable
fun DropDownBox(selection: List<String>, onItemSelected: (String) -> Unit, label: String) {
    val expanded = remember { mutableStateOf(false) }
    val selectedText = remember(selection) { mutableStateOf("") }
    DropdownField(label, expanded, selectedText) {
        selection.forEach { item ->
            DropdownMenuItem(
                onClick = SelectDropDownBoxItemAction(item, onItemSelected, selectedText, expanded),
                content = { DropDownBoxItemLabel(item)(this) }
            )
        }
    }
}

@Composable
private fun DropdownField(label: String, expanded: MutableState<Boolean>, selectedText: MutableState<String>, items: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The field is read-only and ignores edits, so only the state objects change what it
        // shows.
        OutlinedTextField(
            value = selectedText.value,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            modifier = Modifier.fillMaxWidth()
        )
        // The overlay is drawn after the field, so it sits on top and catches taps the text field
        // would otherwise take; matchParentSize sizes it without growing the Box.
        Box(modifier = Modifier.matchParentSize().clickable { expanded.value = true })
        // A tap outside the menu or the back key closes it.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            items()
        }
    }
}
