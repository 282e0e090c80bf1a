/*
 * Lets a plain callback serve as the onCompletion action of a TokenResponseData flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.TokenResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onSuccess] when the register flow completes. */
internal class AccountsRepositoryRegisterOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<TokenResponseData>, Throwable?) -> Unit {
    /**
     * Because e is ignored, onSuccess runs after a failed flow as well as a successful one.
     */
    override suspend fun invoke(collector: FlowCollector<TokenResponseData>, e: Throwable?) {
        onSuccess.invoke()
    }
}
