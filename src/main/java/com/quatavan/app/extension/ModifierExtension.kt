/*
 * Shows or hides content through opacity alone, so its layout space remains.
 */
package com.quatavan.app.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.visible(visibility: Boolean): Modifier =
    if (visibility) {
        this.alpha(1f)
    } else {
        this.alpha(0f)
    }
