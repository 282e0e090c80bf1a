/*
 * Hosts the Compose UI. The activity obtains a UserStateViewModel and publishes it through the
 * userState composition local. ApplicationSwitcher reads that value back, showing MainScreen when
 * the user is logged in and AuthScreen otherwise. Because the switcher reads the local during
 * composition, it has to be called inside the provider.
 */
package com.quatavan.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.quatavan.app.screen.authScreens.AuthScreen
import com.quatavan.app.screen.mainScreens.MainScreen
import com.quatavan.app.ui.theme.QuatavanTheme
import com.quatavan.app.ui.theme.quatavanOrange
import com.quatavan.app.viewModel.UserStateViewModel
import com.quatavan.app.viewModel.userState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
  /**
   * viewModels() scopes the instance to the activity, so it survives configuration changes such as
   * rotation.
   */
  val userState: UserStateViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      QuatavanTheme {
        Surface(
          modifier = Modifier.fillMaxSize(),
          color = quatavanOrange,
        ) {
          // The composition local is qualified because the activity property shares its name.
          CompositionLocalProvider(com.quatavan.app.viewModel.userState provides userState) {
            ApplicationSwitcher()
          }
        }
      }
    }
  }
}

@Composable
fun ApplicationSwitcher() {
  // Gets whichever UserStateViewModel the nearest enclosing provider supplied.
  val user = userState.current

  if (user.isLoggedIn) {
    MainScreen()
  } else {
    AuthScreen()
  }
}
