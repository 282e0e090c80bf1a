/*
 * No-op callback usable wherever a subscription-plan action must be supplied.
 */
package com.quatavan.app.screen.mainScreens.home

object EmptySubscriptionPlanAction : () -> Unit {
    override fun invoke() {}
}
