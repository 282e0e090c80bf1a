package com.quatavan.app.screen.authScreens

internal object SignUpScaffoldWithTopBarClosure3x2 : Function0<Unit> {
    override fun invoke() {}
}
