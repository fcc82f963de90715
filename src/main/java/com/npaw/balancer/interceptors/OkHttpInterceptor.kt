/*
 * Sends every OkHttp request through the CdnBalancer, which takes over the chain and produces the
 * response returned to the caller.
 */
package com.npaw.balancer.interceptors

import com.npaw.balancer.CdnBalancer
import com.npaw.utils.Log
import okhttp3.Interceptor
import okhttp3.Response

internal class OkHttpInterceptor(val cdnBalancer: CdnBalancer) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.debug("Balancer: Request intercepted")
        return cdnBalancer.request(chain)
    }
}
