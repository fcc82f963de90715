/*
 * Singleton Retrofit client for the API base URL taken from AppConfiguration, built on
 * RetrofitHttpClient. Unlike the base class, it builds one Retrofit per authentication level when
 * it is constructed, and serves every later service from those two instances, so all services of
 * one level share a single OkHttpClient.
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
class ApiHttpClient @Inject constructor(
    context: Context,
    appConfiguration: AppConfiguration,
    authorizationInterceptor: DefaultAuthorizationInterceptor,
    interceptors: Set<@JvmSuppressWildcards Interceptor>,
    gson: Gson,
    logger: Logger
): RetrofitHttpClient(
    context = context,
    baseUrl = appConfiguration.apiBaseUrl,
    authorizationInterceptor = authorizationInterceptor,
    interceptors = interceptors,
    gson = gson,
    logger = logger
) {

    override val tag = "ApiHttpClient"

    /**
     * These run in the subclass initializer after the base constructor has set cache, baseUrl and
     * the interceptors that buildRetrofit reads; only the Full instance carries the authorization
     * interceptor.
     */
    private val fullAuthenticatedRetrofit = buildRetrofit(
        authenticatedLevel = HttpClient.AuthenticatedLevel.Full
    )
    private val nonAuthenticatedRetrofit = buildRetrofit(
        authenticatedLevel = HttpClient.AuthenticatedLevel.Non
    )

    /**
     * The when covers both enum values, so adding a level forces a new branch.
     */
    override fun <T> createService(service: Class<T>, authenticatedLevel: HttpClient.AuthenticatedLevel): T {
        return when (authenticatedLevel) {
            HttpClient.AuthenticatedLevel.Non -> nonAuthenticatedRetrofit.create(service)
            HttpClient.AuthenticatedLevel.Full -> fullAuthenticatedRetrofit.create(service)
        }
    }
}
