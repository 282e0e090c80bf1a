/*
 * Declares two suspend Retrofit GET calls, one reading a subscriber's active package and one
 * listing every package, each result wrapped in ApiResponse.
 */
package com.quatavan.app.network.prepaidEngine

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.prepaidEngine.dataobjects.GetActivePackageResponseData
import com.quatavan.app.network.prepaidEngine.dataobjects.PackageData
import retrofit2.http.GET
import retrofit2.http.Path

interface PrepaidEngineService {
    /**
     * The {id} segment is filled from forSubscriberId, written as decimal text.
     */
    @GET("subscriber/{id}")
    suspend fun getActivePackage(
        @Path("id") forSubscriberId: Long
    ): ApiResponse<GetActivePackageResponseData>

    @GET("package/all")
    suspend fun getPackages(): ApiResponse<List<PackageData>>
}
