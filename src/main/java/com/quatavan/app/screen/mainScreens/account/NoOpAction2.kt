/*
 * Callback that takes no arguments and has no effect when invoked.
 */
package com.quatavan.app.screen.mainScreens.account

class NoOpAction2:()->Unit {
    override fun invoke() {}
}
