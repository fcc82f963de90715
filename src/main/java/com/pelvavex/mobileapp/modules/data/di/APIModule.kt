/*
 * Supplies the five authenticated API services. Each is created by the bound HttpClient, which
 * NetworkBindingModule maps to ApiHttpClient, with AuthenticatedLevel.Full.
 */
package com.pelvavex.mobileapp.modules.data.di

import com.pelvavex.mobileapp.modules.data.api.ChannelApi
import com.pelvavex.mobileapp.modules.data.api.DeviceApi
import com.pelvavex.mobileapp.modules.data.api.FreeApi
import com.pelvavex.mobileapp.modules.data.api.MediaApi
import com.pelvavex.mobileapp.modules.data.api.UserApi
import com.pelvavex.mobileapp.modules.data.network.HttpClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class APIModule {

    @Provides
    @Reusable
    fun provideUserApi(httpClient: HttpClient): UserApi = httpClient.createService(UserApi::class.java, HttpClient.AuthenticatedLevel.Full)

    @Provides
    @Reusable
    fun provideChannelApi(httpClient: HttpClient): ChannelApi = httpClient.createService(ChannelApi::class.java, HttpClient.AuthenticatedLevel.Full)

    @Provides
    @Reusable
    fun provideDeviceApi(httpClient: HttpClient): DeviceApi = httpClient.createService(DeviceApi::class.java, HttpClient.AuthenticatedLevel.Full)

    @Provides
    @Reusable
    fun provideMediaApi(httpClient: HttpClient): MediaApi = httpClient.createService(MediaApi::class.java, HttpClient.AuthenticatedLevel.Full)

    /**
     * FreeApi goes through the same Full level as the other four services; moving a service to
     * another level means changing only the second argument.
     */
    @Provides
    @Reusable
    fun provideFreeApi(httpClient: HttpClient): FreeApi = httpClient.createService(FreeApi::class.java, HttpClient.AuthenticatedLevel.Full)
}
