/*
 * Sets the User-Agent header of every outgoing OkHttp request to the device spec provider's value,
 * read for each request, and passes the rebuilt request down the chain.
 */
package com.pelvavex.mobileapp.modules.data.network.interceptors

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    private val deviceSpecProvider: DeviceSpecProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent set earlier in the chain, unlike addHeader.
        val request = chain.request().newBuilder()
            .header(HEADER_USER_AGENT, deviceSpecProvider.userAgent)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_USER_AGENT = "User-Agent"
    }
}
