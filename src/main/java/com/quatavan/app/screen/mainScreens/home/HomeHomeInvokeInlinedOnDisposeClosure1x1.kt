package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.DisposableEffectResult

class HomeHomeInvokeInlinedOnDisposeClosure1x1 : DisposableEffectResult {
    override fun dispose() {
        // Do Nothing
    }
}
