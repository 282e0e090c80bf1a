/*
 * Supplies the app-wide Retrofit service for the payment API at apiUrl("paymongo/"). Gson parses
 * the bodies, and Sandwich's adapter wraps each call's outcome in ApiResponse. @Singleton means
 * the OkHttp client and service are built once per app component.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.paymongo.PaymongoEngineService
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
object PaymongoAPI {

    @Provides
    @Singleton
    fun providePaymongoEngineService(): PaymongoEngineService {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        // Paths in PaymongoEngineService resolve against this base URL; a path starting with "/"
        // would drop the "paymongo/" segment.
        return Retrofit.Builder()
            .baseUrl(apiUrl("paymongo/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(PaymongoEngineService::class.java)
    }
}
