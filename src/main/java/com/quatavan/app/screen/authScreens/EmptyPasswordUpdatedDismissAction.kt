package com.quatavan.app.screen.authScreens

/**
 * Action that does nothing.
 */
internal object EmptyPasswordUpdatedDismissAction : () -> Unit {
    /**
     * A single shared object, so callers hold no state and allocate nothing.
     */
    override fun invoke() {
    }
}
