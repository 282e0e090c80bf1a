/*
 * Holds fixed Compose content pieces for an OTP verification screen: plain text labels ("OK",
 * dialog titles, a prompt, a field label), a back-arrow icon, and a styled "Verify" label. Each
 * piece is a composable lambda stored as a val on an object, so it is built once when the object
 * is first used and the same instance is handed out on every access. Several entries show
 * identical content but are separate values, so editing one leaves the others unchanged.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsUpdateAccountOtpVerificationScreenKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: @Composable () -> Unit = {
        Text(text = "OTP Request Error")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_3: @Composable () -> Unit = {
        Text(text = "OTP Success")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text(text = "Verify", color = Color.White, fontSize = 18.sp, fontFamily = mont, fontWeight = FontWeight.Normal)
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_7: @Composable () -> Unit = {
        Text(text = "Enter OTP sent to your email")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_8: @Composable () -> Unit = {
        Text(text = "OTP Request Error")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_9: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_10: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_11: @Composable () -> Unit = {
        Text(text = "OTP Success")
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_12: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_13: @Composable () -> Unit = {
        Text(text = "Current Password")
    }

    /**
     * Styled the same as lambda_6 but kept as a separate value, so a style change must be made in
     * both places to stay consistent.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_14: @Composable RowScope.() -> Unit = {
        Text(text = "Verify", color = Color.White, fontSize = 18.sp, fontFamily = mont, fontWeight = FontWeight.Normal)
    }
}
