/*
 * Singleton Retrofit client for the CDN base URL taken from AppConfiguration, with the base
 * class's interceptors, Gson and disk cache. It keeps the inherited createService, so each call
 * builds a fresh Retrofit and OkHttpClient, though all of them share this instance's cache.
 */
package com.pelvavex.mobileapp.modules.data.network

import android.content.Context
import com.google.gson.Gson
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor

@Singleton
class CdnHttpClient @Inject constructor(
    context: Context,
    appConfiguration: AppConfiguration,
    authorizationInterceptor: DefaultAuthorizationInterceptor,
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    gson: Gson,
    logger: Logger
): RetrofitHttpClient(
    context = context,
    baseUrl = appConfiguration.cdnBaseUrl,
    authorizationInterceptor = authorizationInterceptor,
    interceptors = interceptors,
    gson = gson,
    logger = logger
) {
    override val tag: String = "CdnHttpClient"
}
