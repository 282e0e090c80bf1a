/*
 * A Hilt module that builds the accounts Retrofit service for the singleton component, on an
 * OkHttp client that runs the accounts request interceptor before Sandwich's empty-body
 * interceptor.
 */
package com.quatavan.app.di.Network

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.quatavan.app.network.accounts.AccountsService
import com.quatavan.app.network.accounts.AccountsRequestInterceptor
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
object AccountsAPI {

    @Provides
    @Singleton
    fun provideAccountsService(): AccountsService {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(AccountsRequestInterceptor())
            .addInterceptor(EmptyBodyInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(apiUrl("accounts/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
            .create(AccountsService::class.java)
    }
}
