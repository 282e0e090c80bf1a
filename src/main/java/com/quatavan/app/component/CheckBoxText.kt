/*
 * Renders a full-width row with a checkbox followed by either plain text or a clickable annotated
 * string whose tapped annotation is opened as a URI. The checked state is held locally in
 * remembered state starting at false, and each toggle stores the new value before passing it to
 * onCheck.
 */
package com.quatavan.app.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

/**
 * Callers that pass annotatedString must also pass a non-null tag, because the click handler
 * asserts it with !!; text is not shown in that case.
 */
@Composable
fun CheckBoxText(
    text: String,
    annotatedString: AnnotatedString? = null,
    tag: String? = null,
    onCheck: (Boolean) -> Unit
) {

    val checkedState = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // Keyed on onCheck, so a new callback from recomposition replaces the cached lambda rather
    // than leaving a stale one.
    val onCheckedChange = remember(checkedState,onCheck) {
        { checked: Boolean ->
            checkedState.value = checked
            onCheck(checkedState.value)
        }
    }

    Row(
        modifier= Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Checkbox(
            checked = checkedState.value,
            onCheckedChange = onCheckedChange
        )

        if (annotatedString != null) {
            // The tap offset serves as both start and end, so only an annotation with the given
            // tag covering that character matches; a tap elsewhere finds none and does nothing.
            ClickableText(
                text = annotatedString,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(
                        tag = tag!!,
                        start = offset,
                        end = offset)
                        .firstOrNull()?.let { annotation ->
                            Log.d("INFO", "Policy URL: ${annotation.item}")
                            uriHandler.openUri(annotation.item)

                        }
                },
                style = MaterialTheme.typography.body1

            )
        }
        else {
            Text(
                text = text,
                fontFamily = mont,
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp

            )
        }
    }

}
