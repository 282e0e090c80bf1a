/*
 * Shows the logo centered on white and, on first composition, navigates to Login.
 */
package com.quatavan.app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.quatavan.app.Routes
import com.quatavan.app.component.QuatavanLogo

// AuthScreen's start destination: the logo, then on to Login (the splash leaves the back stack)
@Composable
fun SplashScreen(navController: NavHostController) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        QuatavanLogo()
    }
    // Keyed on Unit, so the navigation is launched once when the screen enters composition, not on
    // each recomposition; the logo is shown only until that navigation takes effect.
    LaunchedEffect(Unit) {
        navController.navigate(Routes.Login.route) {
            popUpTo(Routes.SplashScreen.route) { inclusive = true }
        }
    }
}
