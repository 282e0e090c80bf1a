/*
 * Empty lambda object; invoking it does nothing, so dismissal leaves state unchanged.
 */
package com.quatavan.app.screen.mainScreens.home

internal object EmptyActivationSuccessDismissAction : () -> Unit {
    override fun invoke() {}
}
