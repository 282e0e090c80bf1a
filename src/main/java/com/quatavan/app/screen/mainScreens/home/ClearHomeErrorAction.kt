/*
 * A no-argument callback that, when invoked, tells the given HomeViewModel to clear its error.
 */
package com.quatavan.app.screen.mainScreens.home

import com.quatavan.app.viewModel.HomeViewModel

internal class ClearHomeErrorAction(private val viewModel: HomeViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearError()
    }
}
