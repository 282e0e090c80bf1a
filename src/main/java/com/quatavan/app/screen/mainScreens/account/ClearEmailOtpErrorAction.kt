/*
 * Plain callback that asks the OtpViewModel to clear its error state.
 */
package com.quatavan.app.screen.mainScreens.account

import com.quatavan.app.viewModel.OtpViewModel

internal class ClearEmailOtpErrorAction(private val otpViewModel: OtpViewModel) : () -> Unit {
    override fun invoke() {
        otpViewModel.clearError()
    }
}
