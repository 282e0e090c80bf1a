package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.ui.theme.mont

// Route of the notifications screen, opened from the top bar's bell.
object NotificationRoute {
    const val route = "Notifications"
}

// The app has no notification service or data: a top bar and the empty list's text.
@Composable
fun NotificationScreen(navController: NavController) {
    Scaffold(
        topBar = { CustomTopAppBar(navController, "Notifications", isBack = true) }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            Text("No notifications yet.", fontFamily = mont)
        }
    }
}
