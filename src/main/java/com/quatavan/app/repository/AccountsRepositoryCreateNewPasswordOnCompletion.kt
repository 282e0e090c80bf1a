/*
 * Adapts a plain callback to the onCompletion action of a SuccessResponseData flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.SuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryCreateNewPasswordOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<SuccessResponseData>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<SuccessResponseData>,
        cause: Throwable?
    ) {
        // The cause is never checked, so errors and cancellation also trigger onSuccess.
        onSuccess()
    }
}
