package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.quatavanRed
import com.quatavan.app.viewModel.PackageUIEvent
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns package events into screen state and follow-up requests. source ("home", "queue" or
 * "plan") picks the request: queue_activate for home and queue, activate for plan. packageId must
 * be non-null whenever a network-configuration or ip/mac/dax result arrives, because those
 * branches use !!.
 */
internal class ActivationPackageEventCollector(
    private val vm: UserStateViewModel,
    private val packageActivationSuccessful: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val source: String,
    private val packageViewModel: PackageViewModel,
    private val packageId: Int?,
    private val packageHasBeenQueued: MutableState<Boolean>
) : FlowCollector<PackageUIEvent> {
    override suspend fun emit(packageEvent: PackageUIEvent) {
        // Fallback chain: a plan configuration lookup that fails starts get_ip_mac_dax. If that
        // fails too, the package is queued, except for source queue. QueueRequestSuccess then sets
        // packageHasBeenQueued, which is kept apart from packageActivationSuccessful.
        when (packageEvent) {
            // Package Activation
            is PackageUIEvent.ActivatePackageSuccess -> {
                vm.activeConnectionTextColor = buttonColorRed
                packageActivationSuccessful.value = true
            }

            is PackageUIEvent.ActivatePackageError -> {
                hasError.value = true
                errorMessage.value = packageEvent.errorMessage
            }

            // Package Queued
            is PackageUIEvent.QueueActivatePackageSuccess -> {
                // Only a queued activation sets isActiveConnectionActivated here; a plain
                // activation success leaves it as it was.
                vm.isActiveConnectionActivated = true
                vm.activeConnectionTextColor = buttonColorRed
                packageActivationSuccessful.value = true
            }

            is PackageUIEvent.QueueActivatePackageError -> {
                // Only a queue activation failure resets the text color; a plain activation
                // failure leaves it unchanged.
                vm.activeConnectionTextColor = quatavanRed
                hasError.value = true
                errorMessage.value = packageEvent.errorMessage
            }

            is PackageUIEvent.GetUserNetworkConfigurationSuccess -> {
                // This when has no else, so an unknown source sends no request.
                when (source) {
                    "home" -> {
                        // We've gotten our ip_mac and dax for the active connection. We can then send the package activation request.
                        packageViewModel.queue_activate(
                            packageId!!,
                            vm.sessionId,
                            packageEvent.mac,
                            packageEvent.ip,
                            packageEvent.daxIp
                        )
                    }
                    "queue" -> {
                        // We've gotten our ip_mac and dax for the active connection. We can then send the package activation request.
                        packageViewModel.queue_activate(
                            packageId!!,
                            vm.sessionId,
                            packageEvent.mac,
                            packageEvent.ip,
                            packageEvent.daxIp
                        )
                    }
                    "plan" -> {
                        // We can send the package activation request here.
                        packageViewModel.activate(
                            packageId!!,
                            vm.sessionId,
                            packageEvent.mac,
                            packageEvent.ip,
                            packageEvent.daxIp
                        )

                    }
                }
            }
            is PackageUIEvent.GetUserNetworkConfigurationFailed -> {
                // For plan, a failed lookup is not shown as an error. It falls back to the backend
                // ip/mac/dax lookup, whose result is handled in the Get_Ip_Mac_Dax branches.
                when (source) {
                    "home" -> {
                        // No active connection. We could not auto activate the package if we wanted to.
                        hasError.value = true
                        errorMessage.value = packageEvent.errorMessage
                    }
                    "queue" -> {
                        // We could not auto activate the package.
                        hasError.value = true
                        errorMessage.value = packageEvent.errorMessage
                    }
                    "plan" -> {
                        // So we don't have an active connection. Let's then fall back to getting our ip_mac and dax from the backend.
                        // and then attempt to send out the package activation request with this information
                        packageViewModel.get_ip_mac_dax(vm.accountId.toString())

                    }
                    else -> {
                        // Any other source shows the error, the same as home and queue.
                        hasError.value = true
                        errorMessage.value = packageEvent.errorMessage
                    }
                }
            }
            // Get_Ip_Mac_Dax
            is PackageUIEvent.Get_Ip_Mac_Dax_Success -> {
                // Execute package activation (from the queue, packageId is the queued item's id).
                if (source == "queue") packageViewModel.queue_activate(
                    packageId!!,
                    vm.sessionId,
                    packageEvent.mac,
                    packageEvent.ip,
                    packageEvent.daxIp
                ) else packageViewModel.activate(
                    packageId!!,
                    vm.sessionId,
                    packageEvent.mac,
                    packageEvent.ip,
                    packageEvent.daxIp
                )

            }
            is PackageUIEvent.Get_Ip_Mac_Dax_Error -> {
                // Since we don't have ip, mac nor dax we queue (a queued item already is: its error is shown).
                if (source != "queue") packageViewModel.queue(
                    packageId!!,
                    vm.sessionId
                )
            }
            is PackageUIEvent.QueueRequestSuccess -> {
                // This stays separate from packageActivationSuccessful, so a queued outcome can be
                // told apart from an activation.
                packageHasBeenQueued.value = true
            }

            is PackageUIEvent.QueueRequestFailed -> {
                hasError.value = true
                errorMessage.value = packageEvent.errorMessage
            }

            // Other events are not handled on this screen.
            else -> {}
        }
    }
}
