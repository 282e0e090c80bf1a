package com.quatavan.app.screen.mainScreens.transfer

/** No-op lambda. */
internal object TransferTransferClosure9 : () -> Unit {
    override fun invoke() {}
}
