/*
 * Supplies the app-wide Retrofit service for the prepaid API at apiUrl("prepaid/"). Gson parses
 * the bodies, and Sandwich's adapter wraps outcomes in ApiResponse. Every request passes through
 * PrepaidEngineRequestInterceptor, and @Singleton means the client and service are built once.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.prepaidEngine.PrepaidEngineService
import com.quatavan.app.network.prepaidEngine.PrepaidEngineRequestInterceptor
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
object PrepaidEngineApi {

    @Provides
    @Singleton
    fun providePrepaidEngineService(): PrepaidEngineService {
        // OkHttp runs interceptors in the order they are added. Each request reaches
        // PrepaidEngineRequestInterceptor before EmptyBodyInterceptor, and each response passes
        // them in reverse.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(PrepaidEngineRequestInterceptor())
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(apiUrl("prepaid/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(PrepaidEngineService::class.java)
    }
}
