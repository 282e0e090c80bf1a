package com.quatavan.app.screen.mainScreens.home

internal object WebBasedSubscriptionActivationScreenWebBasedSubscriptionActivationScreenClosure : () -> Unit {
    override fun invoke() {}
}
