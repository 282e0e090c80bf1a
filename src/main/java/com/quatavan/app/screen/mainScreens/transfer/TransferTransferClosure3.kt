package com.quatavan.app.screen.mainScreens.transfer

/** No-op lambda. */
internal object TransferTransferClosure3 : () -> Unit {
    override fun invoke() {}
}
