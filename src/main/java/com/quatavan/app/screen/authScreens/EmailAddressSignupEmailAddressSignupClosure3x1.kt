package com.quatavan.app.screen.authScreens

import com.quatavan.app.viewModel.OtpViewModel

internal class EmailAddressSignupEmailAddressSignupClosure3x1(viewModel: OtpViewModel) : () -> Unit {
    private val viewModel: OtpViewModel
    override fun invoke() {
        viewModel.clearError()
    }
    init {
        this.viewModel = viewModel
    }
}
