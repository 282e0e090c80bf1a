/*
 * Lambda object whose invoke is empty, so calling it has no effect.
 */
package com.quatavan.app.screen.mainScreens.home

internal object EmptyPackageQueuedDismissAction : () -> Unit {
    override fun invoke() {}
}
