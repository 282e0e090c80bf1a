package com.quatavan.app.screen.mainScreens.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quatavan.app.R
import com.quatavan.app.ui.theme.mont

internal object ComposableSingletonsUpdateLocationScreenKt3 {
    internal val lambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.UnitNumber),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont,
        )
    }
}
