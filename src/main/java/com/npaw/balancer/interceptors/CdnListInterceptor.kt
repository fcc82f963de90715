/*
 * Rewrites successful responses from any URL with a "decision" path segment so that every entry in
 * the "providers" array gets avgBw set to Int.MAX_VALUE. All other responses pass through
 * untouched. The body is read once, parsed with Gson, edited in place and rebuilt with the
 * original content type.
 */
package com.npaw.balancer.interceptors

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.npaw.utils.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class CdnListInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        if (request.url.pathSegments.contains("decision") && response.code == 200) {
            // Falls back to an empty object when the body is missing or cannot be parsed
            var jsonResponse = JsonObject()
            // string() consumes the body, so the response has to be rebuilt below even when
            // parsing fails.
            val rawResponse = response.body?.string()
            rawResponse?.let {
                try {
                    val responseObject = JsonParser.parseString(rawResponse).asJsonObject
                    val cdns = responseObject.get("providers").asJsonArray

                    val newCdns = JsonArray()

                    for (cdn in cdns) {
                        val cdnObject = cdn.asJsonObject
                        // addProperty replaces any avgBw value the server already sent for this
                        // provider.
                        cdnObject.addProperty("avgBw", Int.MAX_VALUE)
                        newCdns.add(cdnObject)
                    }

                    responseObject.add("providers", newCdns)
                    jsonResponse = responseObject
                } catch (_: Exception) { Log.warn("Failed to parse response from decision: $it") }
            }

            response = response.newBuilder()
                .body(jsonResponse.toString().toResponseBody(response.body?.contentType()))
                .build()
        }

        return response
    }
}
