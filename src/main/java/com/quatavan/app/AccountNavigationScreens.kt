/*
 * Groups the account-area destinations as nested objects. Each object extends Routes rather than
 * the enclosing class, and carries the route string a navigation graph matches on. The enclosing
 * class acts as their namespace.
 */
package com.quatavan.app

sealed class AccountNavigationScreens(val route: String){

    object UpdateMobileNumberScreen:Routes("UpdateMobileNumberScreen")
    object UpdateEmailAddressScreen:Routes("UpdateEmailAddressScreen")
    object UpdateLocationScreen : Routes("UpdateLocationScreen")
    object OTPVerification : Routes("OTPVerification")
    object RecentTransactions : Routes("RecentTransactions")
    object RecentTransactionDetails : Routes("RecentTransactionDetails")
    object UpdateAccountOtpVerificationScreen : Routes("UpdateAccountOtpVerificationScreen")
}
