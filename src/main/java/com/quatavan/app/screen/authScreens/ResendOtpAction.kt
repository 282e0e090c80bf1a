/*
 * Requests a new OTP for the current account identifier, then shows the reminder; the Int argument
 * is ignored.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.viewModel.OtpTYPE
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.UserStateViewModel

internal class ResendOtpAction(
    private val vm: UserStateViewModel,
    private val viewModel: OtpViewModel,
    private val showReminder: MutableState<Boolean>
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Only the account identifier is passed, and the forgot-password branch reuses it as the
        // user name.
        val data = OtpData(vm.accountIdType.stringValue)
        // resend in the current flow: a forgotten password asks for type 2 again, registration for type 1
        if (viewModel.otpType.value == OtpTYPE.FORGOT_PASSWORD) viewModel.forgotPasswordOtpData.postValue(OtpData(data.userName, "2"))
        else viewModel.otpData.postValue(data)
        // The reminder appears as soon as the request is posted, because postValue only queues the
        // update and does not wait for any result.
        showReminder.value = true
    }
}
