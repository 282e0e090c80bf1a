package com.quatavan.app.screen.mainScreens.home

internal object WebBasedSubscriptionActivationScreenWebBasedSubscriptionActivationScreenClosure3 : () -> Unit {
    override fun invoke() {}
}
