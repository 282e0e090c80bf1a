/*
 * Composables that each draw one fixed drawable resource through painterResource and hold no
 * state. The quatavan drawable is shown at 200 dp, at 130 dp for a menu, or at a caller-chosen
 * size; gcash1, maya and shopee get 800 dp squares. CallImage frames a small icon in a white 30 dp
 * circle.
 */
package com.quatavan.app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quatavan.app.R

/**
 * Fixed 200 by 200 dp box, so the drawable is scaled to fit it whatever its own pixel size.
 */
@Composable
fun QuatavanLogo(){
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.quatavan),
        contentDescription = "Quatavan Logo",
        modifier = Modifier.width(200.dp).height(200.dp)
    )
}

/**
 * Same drawable as QuatavanLogo, shrunk to 130 dp.
 */
@Composable
fun QuatavanLogoMenu(){
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.quatavan),
        contentDescription = "Quatavan Logo",
        modifier = Modifier.width(130.dp).height(130.dp)
    )
}


/**
 * Asks for 800 dp each way, but a smaller parent's constraints cap it, so the shown size depends
 * on the caller's layout.
 */
@Composable
fun Gcash(){
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.gcash1),
        contentDescription = "Quatavan Logo",
        modifier = Modifier.width(800.dp).height(800.dp)
    )
}

@Composable
fun Maya(){
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.maya),
        contentDescription = "Quatavan Logo",
        modifier = Modifier.width(800.dp).height(800.dp)
    )
}
@Composable
fun Shopee(){
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.shopee),
        contentDescription = "Quatavan Logo",
        modifier = Modifier.width(800.dp).height(800.dp)
    )
}


/**
 * Size fixes the 30 dp box, clip gives it a circular outline, and background then paints white
 * inside that circle behind the image.
 */
@Composable
fun CallImage() {
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .shadow(
                elevation = 4.dp, // Shadow intensity
                shape = CircleShape, // Match the shape
                clip = true
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the whole 30 dp box, so it is cut to the same circle.
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.call_a7ff2aa5),
            contentDescription = "Quatavan Logo",
            modifier = Modifier
                .fillMaxSize() // Make sure the image fills the Box
        )
    }
}

// The logo of the loading overlay
@Composable
fun QuatavanGifLogo(modifier: Modifier = Modifier) {
    // No size is set here, and the default Modifier leaves the drawable at its intrinsic size.
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.quatavan),
        contentDescription = "Quatavan Logo",
        modifier = modifier
    )
}
