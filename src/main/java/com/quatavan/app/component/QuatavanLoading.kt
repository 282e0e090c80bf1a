/*
 * Shows a full-screen, half-transparent dark overlay with QuatavanGifLogo centred at 60 dp. The
 * overlay sits above the other screen content and takes the taps meant for it.
 * QuatavanActivityIndicator only calls QuatavanLoading.
 */
package com.quatavan.app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun QuatavanLoading() {
    // zIndex 5 draws the overlay above siblings left at the default zIndex of 0. The empty
    // pointerInput block makes the overlay a hit target, so taps land on it instead of the content
    // beneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray.copy(alpha = .5f))
            .zIndex(5f)
            .pointerInput(Unit) {
                
            },
        contentAlignment = Alignment.Center
    ) {
        // The Column fills the Box and centres the logo on both axes.
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            QuatavanGifLogo(
                modifier = Modifier
                    .size(60.dp)
            )
        }
    }
}

// The screens' name for the loading overlay above
@Composable
fun QuatavanActivityIndicator() {
    QuatavanLoading()
}
