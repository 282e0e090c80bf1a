/*
 * Shows a checkbox beside a label and reports every toggle through onCheck, while keeping the
 * checked state inside the composable. If an annotated string is given, the label is clickable
 * text. A tap looks up an annotation with the given tag at the tapped character and opens its
 * value as a URI. Otherwise the label is plain text.
 */
package com.quatavan.app.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

@Composable
fun CheckboxWithText(text: String, annotatedString: AnnotatedString?=null, tag:String?=null, onCheck:(Boolean)->Unit) {
    // The state is remembered across recompositions and starts unchecked. Callers cannot set it;
    // they can only observe changes through onCheck.
    var isChecked by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onCheck(isChecked)
            },

            )
        Spacer(
            modifier = Modifier
                .size(16.dp)
        )
        // When annotatedString is non-null it is shown and text is ignored.
        if (annotatedString!=null) {
            // The tag must be non-null whenever annotatedString is passed, because the click
            // handler unwraps it with !!.
            ClickableText(
                text = annotatedString,
                style = MaterialTheme.typography.body1,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(tag = tag!!, start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            Log.d("INFO", "Policy URL: ${annotation.item}")
                            // Only the first matching annotation is opened. Taps on characters
                            // without one do nothing.
                            uriHandler.openUri(annotation.item)

                        }
                },
            )
        }else{
            Text(text = text, fontWeight = FontWeight.Normal, fontFamily = mont, fontSize = 14.sp)
        }

    }
}
