/*
 * Builds the Retrofit client for the balancer API and holds string helpers for URLs. The base URL
 * is taken from the system property tv.balancer.url when that property is set, and from the
 * built-in constant otherwise. The timeout overload derives a client and passes it to the plain
 * builder.
 */
package com.npaw.balancer.utils

import com.npaw.balancer.retrofit.ApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Util {

    private const val BALANCER_URL = "https://balancer.example/"

    fun getBalancerInterface(okHttpClient: OkHttpClient): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tv.balancer.url", BALANCER_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * Timeouts in seconds.
     */
    fun getBalancerInterface(okHttpClient: OkHttpClient, connectTimeout: Int, readTimeout: Int): ApiInterface {
        // newBuilder leaves the given client unchanged and shares its connection pool with the new
        // one.
        return getBalancerInterface(
            okHttpClient.newBuilder()
                .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
                .build()
        )
    }

    /**
     * "" when the URL can't be parsed.
     */
    fun getHost(url: String): String = url.toHttpUrlOrNull()?.host ?: ""

    /**
     * The longest suffix that all strings share, starting after a separator. For example,
     * "http://a.com/tv/" and "http://b.net/tv/" give "tv/"; "http://a1.com/" and "http://a2.com/"
     * give "".
     */
    fun getLongestSuffix(strings: List<String>, separator: Char): String {
        var suffix = strings.firstOrNull() ?: return ""
        // Drops the first character until each string ends with the suffix; for the first example
        // this leaves "/tv/".
        strings.forEach { while (!it.endsWith(suffix)) suffix = suffix.substring(1) }
        // Cuts at the first separator: "/tv/" becomes "tv/", and ".com/" becomes "".
        return suffix.substringAfter(separator, "")
    }

    fun isManifestExtension(url: String): Boolean {
        // The query is removed first, so "a.m3u8?t=1" still matches.
        val path = url.substringBefore('?')
        return path.endsWith(".m3u8") || path.endsWith(".mpd")
    }

    fun isVideoExtension(lastPathSegment: String): Boolean {
        // A name with no dot gives "" and so fails; the match is case-sensitive.
        return lastPathSegment.substringAfterLast('.', "") in listOf("ts", "mp4", "m4s", "m4v", "cmfv")
    }
}
