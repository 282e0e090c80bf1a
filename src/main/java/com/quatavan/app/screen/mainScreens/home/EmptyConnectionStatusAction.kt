/*
 * No-op callback usable wherever a connection-status action must be supplied.
 */
package com.quatavan.app.screen.mainScreens.home

object EmptyConnectionStatusAction : () -> Unit {
    override fun invoke() {}
}
