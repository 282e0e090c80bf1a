/*
 * A DisposableEffectResult whose dispose does nothing, for effects needing no cleanup.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {
        // Do Nothing
    }
}
