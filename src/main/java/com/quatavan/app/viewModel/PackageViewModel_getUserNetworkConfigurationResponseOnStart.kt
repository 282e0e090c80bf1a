/*
 * Posts true to _isLoading as the network-configuration request starts.
 */
package com.quatavan.app.viewModel

class PackageViewModel_getUserNetworkConfigurationResponseOnStart(private val viewModel: PackageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
