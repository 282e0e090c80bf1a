/*
 * No-op lambda object; used as a dismiss handler, it changes no state.
 */
package com.quatavan.app.screen.mainScreens.home

internal object EmptyActivationErrorDismissAction : () -> Unit {
    override fun invoke() {}
}
