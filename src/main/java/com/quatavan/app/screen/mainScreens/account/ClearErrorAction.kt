/*
 * No-argument callback that asks the account view model to clear its error each time it runs.
 */
package com.quatavan.app.screen.mainScreens.account

import com.quatavan.app.viewModel.AccountViewModel

class ClearErrorAction(private val viewModel: AccountViewModel):()->Unit {
    override fun invoke() {
        viewModel.clearError()
    }
}
