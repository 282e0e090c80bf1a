/*
 * Wraps a call to OtpViewModel.clearError so it can be passed where a no-argument callback is
 * expected.
 */
package com.quatavan.app.screen.authScreens

import com.quatavan.app.viewModel.OtpViewModel

internal class EmailAddressSignupClearErrorAction(viewModel: OtpViewModel) : () -> Unit {
    private val viewModel: OtpViewModel
    override fun invoke() {
        viewModel.clearError()
    }
    init {
        this.viewModel = viewModel
    }
}
