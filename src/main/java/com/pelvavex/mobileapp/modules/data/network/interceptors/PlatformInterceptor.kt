/*
 * Adds a "platform" header to every outgoing OkHttp request, reading the value from the device
 * spec provider for each request, and passes the rebuilt request down the chain.
 */
package com.pelvavex.mobileapp.modules.data.network.interceptors

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class PlatformInterceptor @Inject constructor(
    private val deviceSpecProvider: DeviceSpecProvider
) : Interceptor {

    companion object {
        const val HEADER_PLATFORM = "platform"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // addHeader appends rather than replaces, so any platform header set earlier is kept
        // beside this one.
        builder.addHeader(HEADER_PLATFORM, deviceSpecProvider.device.platform)

        return chain.proceed(builder.build())
    }
}
