package com.quatavan.app.screen.mainScreens

import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.UserStateViewModel
import java.util.concurrent.atomic.AtomicReference

internal class MainScreenOptionMenuClosure3x1(
    private val viewModel: HomeViewModel,
    private val vm: AtomicReference<UserStateViewModel?>
) : () -> Unit {
    override fun invoke() {
        viewModel.close()
        vm.get()!!.clear()
    }
}
