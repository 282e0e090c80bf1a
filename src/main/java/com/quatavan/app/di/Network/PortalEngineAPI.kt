/*
 * A Hilt module that builds the portal Retrofit service once for the singleton component, under
 * the portal/ path of the configured backend.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.portal.PortalEngineService
import com.quatavan.app.network.portal.PortalEngineRequestInterceptor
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
object PortalEngineAPI {

    /**
     * This runs on first injection; an unset or blank quatavan.api.url makes apiUrl's check throw
     * IllegalStateException.
     */
    @Provides
    @Singleton
    fun providePortalEngineService(): PortalEngineService {
        // The portal interceptor is added ahead of EmptyBodyInterceptor, so it handles each
        // request first.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(PortalEngineRequestInterceptor())
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(apiUrl("portal/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(PortalEngineService::class.java)
    }
}
