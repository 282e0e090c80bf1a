/*
 * Wraps OtpViewModel.clearError so it can be passed wherever a () -> Unit callback is expected.
 */
package com.quatavan.app.screen.authScreens

import com.quatavan.app.viewModel.OtpViewModel

internal class MobilePhoneSignupClearErrorAction(
    private val viewModel: OtpViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearError()
    }
}
