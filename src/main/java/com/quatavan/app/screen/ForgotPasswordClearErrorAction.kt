/*
 * Zero-argument callback that forwards each call to the held OtpViewModel's clearError.
 */
package com.quatavan.app.screen

import com.quatavan.app.viewModel.OtpViewModel

internal class ForgotPasswordClearErrorAction(
    private val viewModel: OtpViewModel
) : () -> Unit{
    override fun invoke() {
        viewModel.clearError()
    }
}
