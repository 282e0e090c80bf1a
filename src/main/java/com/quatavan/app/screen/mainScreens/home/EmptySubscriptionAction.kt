package com.quatavan.app.screen.mainScreens.home

object EmptySubscriptionAction : () -> Unit {
    override fun invoke() {
        // No operation - empty lambda function
    }
}
