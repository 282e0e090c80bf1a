/*
 * Posts false to PackageViewModel's _isLoading once the package has been queued.
 */
package com.quatavan.app.viewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PackageViewModel_queuePackageResponseDataOnSuccess(private val viewModel: PackageViewModel) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
