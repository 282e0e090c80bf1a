/*
 * An operator-invoke class that runs a start callback for an UpdateContactSuceessResponse flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse

import kotlinx.coroutines.flow.FlowCollector

class AccountsRepositoryUpdateContactOnStart(
    private val onStart: () -> Unit
) {

    /**
     * Only onStart runs; nothing is emitted into the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        onStart()
    }
}
