/*
 * Applies active package results to the screen state and the shared user state. On success it sets
 * the active flag, stores the connection addresses and package id, posts true to the live flag,
 * and starts an internet check unless the connection is already activated. On error it clears both
 * flags, resets the addresses to empty strings and logs.
 */
package com.quatavan.app.screen.mainScreens.home

import android.util.Log

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.HomeViewModelEvent
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

import kotlinx.coroutines.flow.FlowCollector

class WalletConnectionStatusCollector(
    private val hasActivePackage: MutableState<Boolean>,
    private val vm: UserStateViewModel,
    private val packageId: MutableState<Int>,
    private val packageViewModel: PackageViewModel
) : FlowCollector<HomeViewModelEvent> {
    override suspend fun emit(value: HomeViewModelEvent) {
        when (value) {
            is HomeViewModelEvent.ActivePackageRequestSuccess -> {
                hasActivePackage.value = true
                vm.daxIp = value.daxIp
                vm.hostMac = value.macAddress
                vm.ipAddress = value.ipAddress
                vm.hasActivePackage.postValue(true)
                // The package id is stored before the check starts, so a failed check routes with
                // this package's id.
                packageId.value = value.packageId
                if (!vm.isActiveConnectionActivated) {
                    packageViewModel.checkInternetConnection()
                }
            }

            is HomeViewModelEvent.ActivePackageRequestError -> {
                hasActivePackage.value = false
                vm.hasActivePackage.postValue(false)
                // Empty addresses make SubscriptionPlanBuyAction fall back to web-based
                // activation.
                vm.daxIp = ""
                vm.hostMac = ""
                vm.ipAddress = ""
                Log.d("INFO", "No active package")
            }

            else -> {}
        }
    }
}
