package com.quatavan.app.screen.mainScreens.account

internal object AccountMenuItemClosure : () -> Unit {
    override fun invoke() {}
}
