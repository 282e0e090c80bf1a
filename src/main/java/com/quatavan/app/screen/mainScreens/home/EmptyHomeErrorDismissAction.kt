/*
 * A single shared callback that does nothing when invoked.
 */
package com.quatavan.app.screen.mainScreens.home

internal object EmptyHomeErrorDismissAction : Function0<Unit> {
    override fun invoke() {
        // empty
    }
}
