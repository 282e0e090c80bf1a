/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.quatavan.app.screen.mainScreens.account

class NoOpAction:()->Unit {
    override fun invoke() {
    }
}
