/*
 * A Hilt module that provides the OTC engine Retrofit service as an application-wide singleton.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.otcEngine.OtcEngineService
import com.quatavan.app.network.otcEngine.OtcEngineRequestsInterceptor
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
object OtcEngineAPI {

    /**
     * Gson parses the bodies, and ApiResponseCallAdapterFactory lets the service methods return
     * ApiResponse instead of throwing on HTTP errors.
     */
    @Provides
    @Singleton
    fun provideOtcEngineService(): OtcEngineService {
        // OtcEngineRequestsInterceptor runs before EmptyBodyInterceptor because it is added first.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(OtcEngineRequestsInterceptor())
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(apiUrl("otc/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(OtcEngineService::class.java)
    }
}
