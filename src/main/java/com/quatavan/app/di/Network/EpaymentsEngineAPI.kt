/*
 * A Hilt module that builds the e-payments Retrofit service, whose calls return Sandwich
 * ApiResponse wrappers.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.epaymentsEngine.EpaymentsEngineService
import com.quatavan.app.network.epaymentsEngine.EpaymentsRequestInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object EpaymentsEngineAPI {

    /**
     * Built once, on first injection; a missing URL property makes apiUrl throw and the injection
     * fail.
     */
    @Provides
    @Singleton
    fun provideEpaymentsEngineService(): EpaymentsEngineService {
        // OkHttp runs application interceptors in the order they are added, so
        // EpaymentsRequestInterceptor sees each request first.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(EpaymentsRequestInterceptor())
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(apiUrl("epayments/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(EpaymentsEngineService::class.java)
    }
}
