package com.quatavan.app.screen.mainScreens.transfer

/** No-op lambda. */
internal object TransferTransferClosure5 : () -> Unit {
    override fun invoke() {}
}
