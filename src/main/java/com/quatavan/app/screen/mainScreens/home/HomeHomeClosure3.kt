package com.quatavan.app.screen.mainScreens.home

internal object HomeHomeClosure3 : Function0<Unit> {
    override fun invoke() {
        // empty
    }
}
