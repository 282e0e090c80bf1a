package com.quatavan.app.screen.mainScreens.home

internal object WebBasedSubscriptionActivationScreenWebBasedSubscriptionActivationScreenClosure5 : () -> Unit {
    override fun invoke() {}
}
