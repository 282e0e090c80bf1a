/*
 * Reactivate callback that closes the prompt, clears the activated flag, then starts an internet
 * check whose result InternetCheckCollector handles.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

class ReactivateAction(
    private val reactivatePackage: MutableState<Boolean>,
    private val vm: UserStateViewModel,
    private val packageViewModel: PackageViewModel
) : () -> Unit {
    override fun invoke() {
        reactivatePackage.value = false
        // Clearing the flag first lets a failed check navigate to activation again.
        vm.isActiveConnectionActivated = false
        packageViewModel.checkInternetConnection()
    }
}
