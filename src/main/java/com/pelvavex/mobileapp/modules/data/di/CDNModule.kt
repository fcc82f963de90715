/*
 * Provides the one CdnSync service, built from CdnHttpClient rather than the HttpClient binding
 * and with AuthenticatedLevel.Non; @Singleton keeps a single instance per component.
 */
package com.pelvavex.mobileapp.modules.data.di

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.network.CdnHttpClient
import com.pelvavex.mobileapp.modules.data.network.HttpClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CDNModule {

    @Singleton
    @Provides
    fun provideChannelCdn(httpClient: CdnHttpClient): CdnSync = httpClient.createService(CdnSync::class.java, HttpClient.AuthenticatedLevel.Non)
}
