/*
 * Contract for authorizing a request inside an OkHttp chain. The HttpClient is passed so
 * implementations can make side calls.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor

import com.pelvavex.mobileapp.modules.data.network.HttpClient
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

interface AuthorizationInterceptor {
    @Throws(IOException::class)
    fun intercept(chain: Interceptor.Chain, httpClient: HttpClient): Response
}
