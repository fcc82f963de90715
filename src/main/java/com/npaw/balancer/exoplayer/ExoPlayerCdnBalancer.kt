/*
 * Builds ExoPlayer data sources and media source factories whose HTTP requests go through an
 * OkHttp client carrying the balancer's interceptor. Each public method makes a factory for the
 * given user agent and wraps its output in an ExoPlayerPeerDataSource tied to this balancer.
 */
package com.npaw.balancer.exoplayer

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.npaw.balancer.CdnBalancer
import com.npaw.balancer.utils.BalancerOptions
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class ExoPlayerCdnBalancer @JvmOverloads constructor(
    accountCode: String,
    context: Context,
    options: BalancerOptions = BalancerOptions()
) : CdnBalancer(
    accountCode = accountCode,
    context = context,
    options = options
) {

    /**
     * Yields 1.2.16-ExoPlayer-2.17, since the adapter name follows the dash.
     */
    override fun getBalancerVersion() = "1.2.16-${getAdapterName()}"

    override fun getAdapterName() = "ExoPlayer-2.17"

    // Each created data source routes its requests through the balancer's interceptor
    private fun createDataSourceFactory(userAgent: String? = null): DataSource.Factory {
        return DataSource.Factory {
            // A new OkHttpClient is built for every request, each with its own pool of up to 8
            // idle connections kept for 2 minutes.
            OkHttpDataSource.Factory { request ->
                OkHttpClient.Builder()
                    .addInterceptor(getInterceptor())
                    .connectTimeout(2500, TimeUnit.MILLISECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(8, 2, TimeUnit.MINUTES))
                    .build()
                    .newCall(request)
            }.setUserAgent(userAgent)
                .createDataSource()
        }
    }

    @JvmOverloads
    fun getMediaSourceFactory(userAgent: String? = null): DefaultMediaSourceFactory {
        val dataSourceFactory = createDataSourceFactory(userAgent)

        // Every data source this factory asks for is a new peer data source sharing the same
        // underlying factory.
        return DefaultMediaSourceFactory { ExoPlayerPeerDataSource(this, dataSourceFactory) }
    }

    @JvmOverloads
    fun getDataSource(userAgent: String? = null): DataSource {
        val dataSourceFactory = createDataSourceFactory(userAgent)

        return ExoPlayerPeerDataSource(this, dataSourceFactory)
    }
}
