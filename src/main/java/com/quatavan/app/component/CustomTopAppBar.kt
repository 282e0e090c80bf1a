/*
 * Shows a white Material top bar with a bold title in the mont font. The back arrow appears when
 * isDrawerVisible or isBack is true. Tapping it pops the navigation back stack.
 */
package com.quatavan.app.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.quatavan.app.ui.theme.mont

// The top bar of the sub-screens: the title, with a back arrow when the screen can go back
@Composable
fun CustomTopAppBar(navController: NavController, title: String, isDrawerVisible: Boolean = false, isBack: Boolean = false) {
    // When both flags are false, navigationIcon is null and the bar has no icon.
    TopAppBar(
        title = { Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = mont) },
        navigationIcon = if (isDrawerVisible || isBack) {
            {
                // popBackStack returns whether anything was popped; the result is ignored, so on
                // the last destination the tap does nothing.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        } else null,
        backgroundColor = Color.White
    )
}
