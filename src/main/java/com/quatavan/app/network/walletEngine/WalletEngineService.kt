/*
 * Retrofit API that fetches one wallet with GET wallet/{id}. The id is put into the path, and the
 * outcome is wrapped in ApiResponse.
 */
package com.quatavan.app.network.walletEngine

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.walletEngine.dataobjects.WalletData
import retrofit2.http.GET
import retrofit2.http.Path

interface WalletEngineService {
    @GET("wallet/{id}")
    suspend fun getWallet(
        @Path("id") id: String
    ): ApiResponse<WalletData>
}
