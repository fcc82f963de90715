/*
 * Shared base for Retrofit clients: subclasses supply a base URL and a tag, and createService or
 * buildRetrofit assemble a Retrofit with an Rx call adapter, a Gson converter and its own
 * OkHttpClient. Each OkHttpClient uses one-minute timeouts and the client's disk cache. At Full
 * level an application interceptor hands each call to the authorization interceptor, while the
 * injected interceptors are added as network interceptors.
 */
package com.pelvavex.mobileapp.modules.data.network

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.network.reactive.DefaultRxJava2CallAdapterFactory
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitHttpClient(
    context: Context,
    private val baseUrl: String,
    private val authorizationInterceptor: DefaultAuthorizationInterceptor,
    private val interceptors: Set<Interceptor>,
    private val gson: Gson,
    private val logger: Logger
): HttpClient {

    abstract val tag: String

    /**
     * The given Context is cast to Application, so passing an Activity or another non-Application
     * context throws ClassCastException during construction.
     */
    val appContext = context as Application
    /**
     * One Cache per client instance, shared by every OkHttpClient it builds and limited to
     * DEFAULT_CACHE_SIZE bytes.
     */
    val cache = Cache(appContext.cacheDir, DEFAULT_CACHE_SIZE)

    override fun <T> createService(service: Class<T>, authenticatedLevel: HttpClient.AuthenticatedLevel): T {
        return buildRetrofit(authenticatedLevel).create(service)
    }

    protected fun buildRetrofit(
        authenticatedLevel: HttpClient.AuthenticatedLevel = HttpClient.AuthenticatedLevel.Non
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient(authenticatedLevel = authenticatedLevel))
            .addCallAdapterFactory(DefaultRxJava2CallAdapterFactory(logger))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createOkHttpClient(
        authenticatedLevel: HttpClient.AuthenticatedLevel
    ) = OkHttpClient.Builder()
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MINUTES)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MINUTES)
        .callTimeout(DEFAULT_TIMEOUT, TimeUnit.MINUTES)
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MINUTES)
        .cache(cache)
        .apply {
            if (authenticatedLevel == HttpClient.AuthenticatedLevel.Full) {
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // This wrapper lets the authorization interceptor also receive this client
                        // as a second argument.
                        return authorizationInterceptor.intercept(chain, this@RetrofitHttpClient)
                    }
                })
            }
            // Network interceptors run only for requests that reach the network, not for responses
            // served from the cache.
            for (interceptor in interceptors) {
                addNetworkInterceptor(interceptor)
            }
        }
        .build()

    private fun logClientMessage(message: String) = logger.log(tag, message)

    companion object {
        const val DEFAULT_CACHE_SIZE = 25L * 1024L * 1024L // 25 MiB
        const val DEFAULT_TIMEOUT = 1L // minutes
    }
}
