package com.quatavan.app.repository

import com.quatavan.app.database.data.Location
import kotlinx.coroutines.flow.FlowCollector

// onStart action of the locations flow: runs the caller's start callback.
internal class AccountsRepositoryGetLocationsOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<List<Location>>) -> Unit {
    /**
     * Runs before the upstream is collected. collector is not used to emit a starting value.
     */
    override suspend fun invoke(collector: FlowCollector<List<Location>>) {
        onStart()
    }
}
