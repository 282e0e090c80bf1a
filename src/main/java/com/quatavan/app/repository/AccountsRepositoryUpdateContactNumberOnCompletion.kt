/*
 * A plain class whose operator invoke runs a success callback for an UpdateContactSuceessResponse
 * flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse

import kotlinx.coroutines.flow.FlowCollector

class AccountsRepositoryUpdateContactNumberOnCompletion(
    private val onSuccess: () -> Unit
) {

    /**
     * t is a non-null Throwable and is ignored, so a caller must supply one.
     */
    suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>, t: Throwable) {
        onSuccess()
    }
}
