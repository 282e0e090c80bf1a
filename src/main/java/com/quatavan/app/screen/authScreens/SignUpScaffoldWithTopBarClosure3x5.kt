package com.quatavan.app.screen.authScreens

internal object SignUpScaffoldWithTopBarClosure3x5 : Function0<Unit> {
    override fun invoke() {}
}
