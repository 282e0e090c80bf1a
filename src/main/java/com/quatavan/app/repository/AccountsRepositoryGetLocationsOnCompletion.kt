package com.quatavan.app.repository

import com.quatavan.app.database.data.Location
import kotlinx.coroutines.flow.FlowCollector

// onCompletion action of the locations flow: runs the caller's success callback.
internal class AccountsRepositoryGetLocationsOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<List<Location>>, Throwable?) -> Unit {
    /**
     * cause is ignored, so the success callback also runs after an exception or cancellation.
     */
    override suspend fun invoke(collector: FlowCollector<List<Location>>, cause: Throwable?) {
        onSuccess()
    }
}
