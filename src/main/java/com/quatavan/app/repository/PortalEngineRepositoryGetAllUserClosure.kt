/*
 * Fetches the portal's user list for one session as a suspend block on a FlowCollector. invoke
 * sends the session cookie and emits the whole list once on success. On an error or exception it
 * emits nothing and passes the message to onError.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.portal.dataobjects.GetAllUser
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryGetAllUserClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<List<GetAllUser>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<GetAllUser>>) {
        val headers = HashMap<String, String>()
        headers["Cookie"] = "PHPSESSID=${sessionId}"
        val response = repository.portalEngineService.getAllUser(headers)
        response.suspendOnSuccess {
            // The log counts list entries as agents. An empty list is still a success and is
            // emitted as an empty list.
            Log.d("USER","Get All User Response: ${data.size} agents")
            collector.emit(data)
        }.onError {
            Log.d("INFO","Get All User Error: ${this.message()}")
            this@PortalEngineRepositoryGetAllUserClosure.onError(this.message())
        }.onException { this@PortalEngineRepositoryGetAllUserClosure.onError(this.message()) }
    }
}
