package com.quatavan.app.screen.mainScreens.account

import com.quatavan.app.viewModel.OtpViewModel

// Provides lambda for clearing ViewModel error
class ClearOtpErrorAction(private val otpViewModel: OtpViewModel) : () -> Unit {
    /**
     * Holds no state, so a new instance per recomposition behaves the same.
     */
    override fun invoke() {
        otpViewModel.clearError()
    }
}
