@file:JvmName("UserStateViewModelKt")

package com.quatavan.app.viewModel

import androidx.compose.runtime.compositionLocalOf

val UserState = compositionLocalOf<UserStateViewModel> {
    error("User State Context Not Found!")
}

@get:JvmName("userState") val userState = UserState
