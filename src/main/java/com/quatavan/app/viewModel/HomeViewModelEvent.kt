/*
 * Defines a closed set of request outcomes. Because the class is sealed, a when over it can cover
 * every case without an else branch. Outcomes without data are singleton objects; outcomes that
 * carry results are classes.
 */
package com.quatavan.app.viewModel

sealed class HomeViewModelEvent {

    object PackagesInQueueRequestSuccess : HomeViewModelEvent()
    object PackagesInQueueRequestError : HomeViewModelEvent()

    object ChangePasswordRequestSuccess : HomeViewModelEvent()
    object ChangePasswordRequestError : HomeViewModelEvent()

    /**
     * Carries the IP, MAC, dax IP and package id together in one event.
     */
    class ActivePackageRequestSuccess(
        val ipAddress: String,
        val macAddress: String,
        val daxIp: String,
        val packageId: Int,
    ) :
        HomeViewModelEvent()

    object ActivePackageRequestError : HomeViewModelEvent()
    object WalletInfoRequestError : HomeViewModelEvent()
    class GetUserInfoSuccess(val subscriberId: Long, val firstName: String) :
        HomeViewModelEvent()

    /**
     * The balance is kept as a String, so any number handling is left to the receiver.
     */
    class WalletInfoRequestSuccess(val currentBalance: String) : HomeViewModelEvent()
}
