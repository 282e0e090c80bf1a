/*
 * Singleton no-argument function object; calling it returns immediately with no effect.
 */
package com.quatavan.app.screen.mainScreens

internal object MainScreenDropDownClosure : () -> Unit {
    override fun invoke() {

    }

}
