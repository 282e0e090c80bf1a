/*
 * Resends an OTP for the identifier type the home view model last recorded, using the value stored
 * on that enum constant. NONE sends nothing, and the Int argument is ignored.
 */
package com.quatavan.app.screen.mainScreens.account

import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.OtpViewModel

// Provides lambda for requesting OTP depending upon account id
class ResendOtpAction(
    private val viewModel: HomeViewModel,
    private val otpViewModel: OtpViewModel
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (viewModel.accountIdForUpdate) {
            AccountIdTypeForUpdate.MOBILE_NUMBER -> {
                // The second argument is an empty string, as in SubmitMobileNumberAction.
                otpViewModel.otpRequestForMobileNumberUpdate(viewModel.accountIdForUpdate.stringValue, "")
            }
            AccountIdTypeForUpdate.EMAIL -> {
                otpViewModel.otpRequestForEmailAddressUpdate (viewModel.accountIdForUpdate.stringValue)
            }
            else -> {
                // No OP
            }
        }
    }
}
