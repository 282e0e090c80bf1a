/*
 * Zero-argument callback forwarding each call to the held AuthViewModel's clearError.
 */
package com.quatavan.app.screen

import com.quatavan.app.viewModel.AuthViewModel

internal class LoginClearErrorAction(
    private val viewModel: AuthViewModel
) : () -> Unit{
    override fun invoke() {
        viewModel.clearError()
    }
}
