/*
 * Invoked with no arguments, it closes the home view model and then clears the user state view
 * model.
 */
package com.quatavan.app.screen.mainScreens

import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class LogoutAction(
    private val viewModel: HomeViewModel,
    private val vm: UserStateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.close()
        vm.clear()
    }
}
