/*
 * Routes media requests from an OkHttp interceptor to one of several CDNs, and keeps the
 * unmodified request as the last resort. setSettings builds cdnList from the provider list and
 * normalizes scores. requestCdn then picks a CDN index using the strategy named by activeSwitching
 * and rewrites the URL in generateRequestWithCdn. It runs the request in executeRequestWithCdn and
 * checks the result in manageResponse, which on failure goes to onRequestFailure: that bans the
 * CDN, uses up one retry and picks another index by the fallback setting. Manifest requests take a
 * separate path that tries the original URL first and then each CDN in turn. Per-URL retry state
 * lives in activeRequests, and each CDN counts its in-flight requests in activeRequest, which the
 * selection strategies read.
 */
package com.npaw.balancer.loaders

import com.npaw.balancer.CdnBalancer
import com.npaw.balancer.loaders.cdn.CdnBanUtil
import com.npaw.balancer.loaders.response.TimingResponseBody
import com.npaw.balancer.manifest.Manifest
import com.npaw.balancer.manifest.ManifestPart
import com.npaw.balancer.manifest.ManifestSegment
import com.npaw.balancer.manifest.MediaType
import com.npaw.balancer.manifest.Playlist
import com.npaw.balancer.manifest.hls.HlsManifest
import com.npaw.balancer.models.api.CdnInfo
import com.npaw.balancer.stats.StatsCollector
import com.npaw.balancer.utils.Util
import com.npaw.utils.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * Every index passed between the methods below is a position in cdnList, which setSettings
 * rebuilds in provider order.
 */
class CdnLoader(private val cdnBalancer: CdnBalancer, private val statsCollector: StatsCollector) {

    /**
     * The setter runs only for addManifest. A non-null manifest also points cdnBalancer at its URL
     * and asks for that URL's CDN list, while null just clears the field.
     */
    internal var manifest: Manifest? = null
        private set(value) {
            if (value != null) {
                Log.debug("Changed manifest to ${value.url}")
                cdnBalancer.resource = value.url
                cdnBalancer.getCdnList(value.url)
            }
            field = value
        }

    /**
     * Keyed by the full request URL. Each entry holds the retry budget and the names of CDNs
     * already tried for that URL, and requestCdn or executeOriginalRequest removes it once the
     * request is settled.
     */
    internal var activeRequests: MutableMap<String, ActiveRequest> = ConcurrentHashMap()
    var cdnList: MutableList<Cdn> = ArrayList()
    internal var cdnLoaderFailures: Int = 0
    internal  lateinit var cdnBanUtil:CdnBanUtil
    /**
     * Index of the provider whose host matches currentResource, used by the "default" fallback. If
     * no provider matches, it keeps the value from earlier settings.
     */
    private var originalCdnIndex: Int = 0
    /**
     * Bandwidth floor read by getCdnPriority. setSettings clamps it to the range 200000..25000000.
     */
    internal var thresholdBw = 200000
    var currentResource: String? = null
    /**
     * Names the selection strategy used by requestCdn. Any unknown value or null behaves as
     * "bestScore".
     */
    var activeSwitching: String? = null
        set(value) {
            field = value
            statsCollector.setActiveSwitching(value)
        }
    /**
     * Names the retry strategy in onRequestFailure: "random", "default", or anything else to retry
     * the same index.
     */
    var fallback: String? = null
        set(value) {
            field = value
            statsCollector.setFallback(value)
        }

    init {
        cdnBanUtil = CdnBanUtil(cdnBalancer.okHttpClient)
    }

    /**
     * Clears all per-session state, including bans, so that setSettings can rebuild from scratch.
     */
    private fun reset() {
        activeRequests = ConcurrentHashMap()
        cdnLoaderFailures = 0
        cdnList = ArrayList()
        cdnBanUtil.reset()
    }
    
    fun setSettings(
        providers: MutableList<CdnInfo>? = null,
        discarded: List<CdnInfo>? = null,
        bandwidthThreshold: Int? = null,
        activeSwitching: String? = null,
        fallback: String? = null
    ) {
        reset()
        this.activeSwitching = activeSwitching
        this.fallback = fallback

        // Example: a null threshold becomes 0 and is raised to 200000, while 30000000 is capped at
        // 25000000.
        this.thresholdBw = min(max(200000, bandwidthThreshold ?: 0), 25000000)

        // A null currentResource is treated as an empty string, so its host is whatever
        // Util.getHost returns for "".
        val currentHost = Util.getHost(currentResource ?: "")

        if (providers != null) {
            // Discarded providers are appended to the caller's list with the discarded flag set,
            // so they still get a Cdn entry.
            discarded?.forEach {
                it.discarded = true
                providers.add(it)
            }

            // The suffix shared by the provider URLs is stripped from each URL, leaving a
            // per-provider prefix (hostPath) that can be swapped inside request URLs.
            val longestSuffix = Util.getLongestSuffix(
                providers.mapNotNull { it.url },
                '/'
            )

            // The prefix of the provider that serves the current resource becomes originalHostPath
            // for every provider. generateRequestWithCdn replaces it with each CDN's own hostPath.
            val originalHostPath = providers.find { (it.url?.let { url -> Util.getHost(url) } ?: "") == currentHost }
                ?.let { it.url?.replace(longestSuffix, "") }
            originalHostPath?.let { providers.forEach { provider -> provider.originalHostPath = originalHostPath } }

            // Normalize score
            val discardScore = providers.sumOf { it.score ?: 0.0 }
            val allScoreIsZero = discardScore == 0.0
            // If all scores are zero or missing, each provider gets score 1 and relScore 1/n.
            // Otherwise relScore is the score's share of the total: scores 3 and 1 give 0.75 and
            // 0.25.
            val normalizationFactor = if (allScoreIsZero) providers.size.toDouble() else discardScore

            var anyOriginal = false
            for ((i, provider) in providers.withIndex()) {
                provider.hostPath = provider.url?.replace(longestSuffix, "")
                val score = if (allScoreIsZero) 1.0 else provider.score ?: 0.0
                val host = provider.url?.let { Util.getHost(it) } ?: ""

                val original = host == currentHost

                // If several providers share the current host, the last one wins.
                if (original) originalCdnIndex = i
                anyOriginal = anyOriginal || original

                val cdn = Cdn(
                    provider = provider.provider ?: "",
                    host = host,
                    url = provider.url ?: "",
                    name = provider.name ?: "",
                    hostPath = provider.hostPath ?: host,
                    originalHostPath = provider.originalHostPath,
                    score = score,
                    relScore = score / normalizationFactor,
                    original = original,
                    discarded = provider.discarded ?: false
                )
                // The list was emptied by reset, so inserting at i appends in provider order.
                cdnList.add(i, cdn)
            }
        }

    }

    @Throws(IOException::class)
    fun requestCdn(chain: Interceptor.Chain): Response {
        // Request manifest if the request is going for it
        val mediaType = getMediaType(chain.request().url.toString())
        // A manifest is detected either by the loaded manifest's media type or by the URL
        // extension. When requestManifest yields no response at all, the original request is sent.
        if (mediaType == MediaType.MANIFEST || Util.isManifestExtension(chain.request().url.toString())) {
            return requestManifest(chain) ?: chain.proceed(chain.request())
        }

        var response: Response? = null
        val dataSpecKey = chain.request().url.toString()
        // The budget is one more than the number of CDNs. With 3 CDNs, the first attempt plus
        // three retries means up to four CDN attempts before the original request.
        activeRequests[dataSpecKey] = ActiveRequest(
            id = chain.request().url.toString(),
            retries = cdnList.size + 1,
        )

        // With no CDNs, or when the strategy returns no index, response stays null and the
        // original request is used.
        cdnList.takeIf { it.isNotEmpty() }?.let { cdnList ->
            val cdnIndex = when (activeSwitching) {
                "optimizedScore" -> { getOptimizedCDN(cdnList) }
                "optimizedFeedback" -> getOptimizedLocalFeedbackCDN(cdnList)
                "bestScore" -> getBestScore(cdnList)
                "cdnPriority" -> getCdnPriority(cdnList)
                "qualityPriority" -> getQualityPriority(cdnList, dataSpecKey)
                else -> getBestScore(cdnList)
            }
            cdnIndex?.let { cdnIndex ->
                // Generate the new request with the changed cdn url
                val cdnRequest = generateRequestWithCdn(cdnIndex, chain, dataSpecKey)

                response = cdnRequest?.let { cdnRequest ->
                    // Get the manifest segment
                    val manifestSegment = getManifestSegment(dataSpecKey)
                    // Perform the new request through the selected cdn
                    val cdnResponse = executeRequestWithCdn(
                        cdnIndex,
                        cdnRequest,
                        chain,
                        mediaType,
                        manifestSegment
                    )
                    // Manage the response: Returns the original request if the new request has failed
                    val managedResponse = manageResponse(
                        chain,
                        cdnResponse,
                        cdnIndex,
                        cdnList,
                        dataSpecKey,
                        mediaType,
                        cdnRequest,
                        manifestSegment
                    )
                    // The entry is removed only after manageResponse has finished every retry.
                    // Removing it earlier would stop onRequestFailure from retrying.
                    activeRequests.remove(dataSpecKey)
                    // Update stats
                    updateCdnList()
                    managedResponse ?: executeOriginalRequest(chain, dataSpecKey)
                } ?: run {
                    executeOriginalRequest(chain, dataSpecKey)
                }
            }
            response?.let { return it }
        }

        response = executeOriginalRequest(chain, dataSpecKey)
        return response
    }

    /**
     * Sends the request unchanged. The entry is removed first, so no later failure path finds a
     * retry budget for this URL.
     */
    @Throws(IOException::class)
    internal fun executeOriginalRequest(chain: Interceptor.Chain, dataSpecKey: String): Response {
        // In the case that no more attemps is allowed, doesn't re-add it in the activeRequests map
        activeRequests.remove(dataSpecKey)
        return chain.proceed(chain.request())
    }

    /**
     * Builds the request for one CDN. On success it has raised cdn.activeRequest, and
     * manageResponse lowers it again. Every path that returns null undoes the increment, so the
     * in-flight count stays balanced.
     */
    internal fun generateRequestWithCdn(
        cdnIndex: Int,
        chain: Interceptor.Chain,
        dataSpecKey: String
    ): Request? {
        // Asign the requests for the current cdn
        cdnList.getOrNull(cdnIndex)?.let { cdn ->
            cdn.activeRequest++

            activeRequests[dataSpecKey]?.apply {
                // Records the CDN name so that the "random" fallback and getQualityPriority can
                // skip it on later attempts for this URL.
                triedCdns?.add(cdn.name)
            }

            cdn.host.takeIf { it.isNotEmpty() }?.let {
                // replace path with the alternative one
                val original = chain.request().url.toString()
                var replaced = original
                // The origin prefix is swapped for this CDN's prefix. If the URL does not contain
                // it, the URL is unchanged and only the host is replaced below.
                cdn.originalHostPath?.let { orginalCDNFullPath ->
                    replaced =
                        original.replace(orginalCDNFullPath, cdn.hostPath)
                    if (original != replaced) {
                        Log.debug("CdnLoader: Replaced $original to $replaced for ${cdn.name}")
                    }
                }
                // An unparsable rewritten URL makes newBuilder().url throw
                // IllegalArgumentException. The increment is undone and null is returned.
                val newRequest = try{
                    chain.request().newBuilder().url(replaced)
                }catch (e:IllegalArgumentException){
                    Log.error(e.stackTraceToString())
                    cdn.activeRequest--
                    return null
                }.build()

                val cdnUrl = newRequest.url.newBuilder()

                // we are in the default path, so host name must set
                if( original == replaced)
                {
                    cdnUrl.host(cdn.host)
                }

                // For this provider, the full original URL is passed along as the "orresource"
                // query parameter.
                if (cdn.provider == "STREBOOS") {
                    cdnUrl.addQueryParameter("orresource", chain.request().url.toString())
                }

                cdnUrl.build().let { newUrl ->
                    Log.debug("CdnLoader: Requesting segment $newUrl")
                    return chain.request().newBuilder().url(newUrl).build()
                }
            } ?: run {
                cdn.activeRequest--
                Log.error("CdnLoader: CDN ${cdn.name} host is empty") }
        }
        return null
    }

    /**
     * Times the request up to the response headers. The body is wrapped in TimingResponseBody,
     * whose callback adds the body-read time and reports a successful sample to the CDN's stats.
     * Any exception returns null, which manageResponse treats as a failure.
     */
    internal fun executeRequestWithCdn(
        cdnIndex: Int,
        cdnRequest: Request,
        chain: Interceptor.Chain,
        mediaType: MediaType,
        manifestSegment: ManifestSegment?
    ): CdnResponse? {
        return try {
                val time = System.currentTimeMillis()
                val response = chain.proceed(cdnRequest)
                val elapsedTime = System.currentTimeMillis() - time

                cdnList[cdnIndex].also { cdn ->
                    // Hook for response stats
                    response.body?.let { responseBody ->
                        val newResponse = response.newBuilder().body(
                            TimingResponseBody(responseBody) { byteCount, elapsedTimeMeasured ->
                                val totalTime = elapsedTime + elapsedTimeMeasured
                                // A missing Range header becomes the string "null".
                                val ranges = cdnRequest.headers["Range"].toString()

                                cdn.stats(
                                    byteCount,
                                    totalTime,
                                    cdnRequest.url,
                                    mediaType,
                                    manifestSegment,
                                    true,
                                    ranges
                                )

                                Log.debug("Total time ${cdnRequest.url}: $totalTime ms ($elapsedTime+$elapsedTimeMeasured)")
                            }
                        ).build()

                        return CdnResponse(newResponse, elapsedTime)
                    }
                }

                CdnResponse(response, elapsedTime)
            } catch (e: Exception) {
                Log.error("Something failed requesting to cdn: ${e.stackTraceToString()}")
                null
            }
    }

    /**
     * Lowers the in-flight count raised in generateRequestWithCdn. Example: 200 and 304 are
     * returned as is, while 404, 503 or a null response go to onRequestFailure.
     */
    internal fun manageResponse(
        chain: Interceptor.Chain,
        cdnResponse: CdnResponse?,
        cdnIndex: Int,
        cdnList: List<Cdn>,
        dataSpecKey: String,
        mediaType: MediaType,
        cdnRequest: Request,
        manifestSegment: ManifestSegment?
    ): Response? {

        val response = cdnResponse?.response
        val cdn = cdnList[cdnIndex]
        cdn.activeRequest--

        val code = response?.code
        Log.debug("CdnLoader: Response code: $code")

        return response?.takeUnless { code == null || code in 400..599 }
                ?: onRequestFailure(cdn, dataSpecKey, cdnIndex, chain, mediaType, cdnRequest, manifestSegment, cdnResponse)
    }

    /**
     * Records the failure and bans the CDN, then either retries through another index or falls
     * back to the original request. Each retry comes back through manageResponse, so the loop ends
     * when retries reaches zero.
     */
    private fun onRequestFailure(
        cdn: Cdn,
        dataSpecKey: String,
        cdnIndex: Int,
        chain: Interceptor.Chain,
        mediaType: MediaType,
        request: Request,
        manifestSegment: ManifestSegment?,
        cdnResponse: CdnResponse?
    ): Response? {
        val ranges = request.headers["Range"].toString()
        // Closes the failed response so its connection is released before another request is made.
        cdnResponse?.response?.close()
        // A failure is recorded as a sample with zero bytes, taking the time from the failed
        // response when there is one.
        cdn.stats(0, cdnResponse?.time ?: 0, request.url, mediaType, manifestSegment, false, ranges)

        Log.debug("CdnLoader: CDN ${cdn.provider} failed for ${request.url} $ranges")

        // Passes a 5000 ms period to cdnBanUtil along with the failing request and CDN.
        cdnBanUtil.banAndCheckTimer(request, cdn, 5000L)

        activeRequests[dataSpecKey]?.let { activeRequest ->
            activeRequest.retries--
            Log.debug("CdnLoader: Remaining retries for ${request.url}: ${activeRequest.retries}")
            // Example: with a budget of 4, failures leave 3, 2 and 1, and each leads to a retry.
            // Reaching 0 sends the original request.
            if (activeRequest.retries > 0) {
                val newCdnList = cdnList
                val newCdnIndex = when (fallback) {
                    "random" -> {
                        // Picks uniformly among CDNs whose names are not yet in triedCdns. When
                        // every CDN has been tried, it retries the failing index.
                        newCdnList.withIndex()
                            .filter { activeRequest.triedCdns.indexOf(it.value.name) < 0 }
                            .map { it.index }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                it.random()
                            } ?: cdnIndex
                    }
                    "default" -> getBestScore(newCdnList).takeIf { it != cdnIndex } ?: originalCdnIndex
                    else -> cdnIndex // Default to the same CDN if fallback is not set
                }
                val cdnRequest = generateRequestWithCdn(newCdnIndex, chain, dataSpecKey)

                return cdnRequest?.let { cdnRequest ->
                    val cdnResponse = executeRequestWithCdn(newCdnIndex, cdnRequest, chain, mediaType, manifestSegment)
                    manageResponse(chain, cdnResponse, newCdnIndex, newCdnList, dataSpecKey, mediaType, cdnRequest, manifestSegment)
                } ?: originalReqFallback(chain)
            }
            return originalReqFallback(chain)
        }
        return originalReqFallback(chain)
    }

    /**
     * Tries the original URL first and returns any non-error response. Otherwise it tries each
     * CDN's rewritten URL in list order and returns the first response below 400 or above 599. If
     * all fail, it returns the last response, which may be an error or null.
     */
    private fun requestManifest(chain: Interceptor.Chain): Response? {
        val resource = chain.request().url.toString()
        // Make request without changing the url to see if it's okay
        var response = try {
                chain.proceed(chain.request())
        } catch (e: Exception) {
            null
        }

        val originalCode = response?.code
        if (originalCode != null && originalCode !in 400..599) return response

        // Retrieve the cdn list if not initialized
        if (cdnList.isEmpty() && manifest == null) {
            cdnBalancer.resource = resource
            cdnBalancer.getCdnList(resource,true)
        }

        cdnList.forEach { cdn ->
            val newRequest = chain.request().newBuilder()
            val original = chain.request().url.toString()
            val urlPathReplaced = cdn.originalHostPath?.let { original.replace(it, cdn.hostPath) }
                ?: original

            // If the url has not been modified, replace the host
            val manifestUrl = if (original == urlPathReplaced) {
                newRequest.build().url.newBuilder().let { newUrl ->
                    newUrl.host(cdn.host)
                    newUrl.build().toString()
                }
            } else urlPathReplaced

            // Skip if replaced url is the same
            if (resource == manifestUrl) return@forEach

            Log.debug("Retrying manifest request through $manifestUrl")

            // The previous failed response is closed before it is replaced.
            response?.close()
            response = try { chain.proceed(newRequest.url(manifestUrl).build()) } catch (e: Exception) { null }
            val code = response?.code

            if (code == null || code in 400..599) return@forEach
            return response

        }
        // After trying all the cdns, return the last response obtained
        return response
    }

    /**
     * Counts the fallback in cdnLoaderFailures and sends the unmodified request. The
     * activeRequests entry is left for requestCdn to remove.
     */
    private fun originalReqFallback(chain: Interceptor.Chain): Response {
        cdnLoaderFailures++
        return chain.proceed(chain.request())
    }

    private fun updateCdnList() {
        statsCollector.onCdnListUpdated(cdnList)
    }

    /**
     * Gets a new cdn using a weighted random selection using the score obtained by the feedback endpoint.
     * Does not prevents excess of parallel requests to the same CDN
     */
    @Deprecated("Does not prevents excess of parallel requests to the same CDN", ReplaceWith("getQualityPriority()"))
    internal fun getOptimizedLocalFeedbackCDN(cdnList: List<Cdn>): Int? {
        // Example: active bandwidths 100 and 300 draw a number in [0,400), so the first CDN is
        // chosen when the draw is at most 100, about 25% of the time. Inactive CDNs add nothing to
        // the total and are skipped.
        var randNum = cdnList.sumOf { cdn ->
            cdn.takeIf { it.active }?.bandwidth?.toDouble() ?: 0.0
        } * Math.random()

        cdnList.withIndex().forEach {
            if(it.value.active) {
                randNum -= it.value.bandwidth
                if (randNum <= 0) return it.index
            }
        }

        return null // Potential issue when all values falls under
    }

    /**
     * Gets a new cdn using a weighted random selection using the score
     * Does not prevents excess of parallel requests to the same CDN
     */
    @Deprecated("Does not prevents excess of parallel requests to the same CDN", ReplaceWith("getQualityPriority()"))
    internal fun getOptimizedCDN(cdnList: List<Cdn>): Int? {
        // relScore sums to 1 over all providers, including inactive ones. Skipping an inactive CDN
        // can leave randNum positive: with 0.5 and 0.5, the second inactive, and a draw of 0.7,
        // the result is null and requestCdn uses the original request.
        var randNum = Math.random()
        for ((index, cdn) in cdnList.withIndex()) {
            if (cdn.active) {
                randNum -= cdn.relScore
                if (randNum <= 0) return index
            }
        }

        return null// Potential issue when all values falls under
    }

    /**
     * Gets the cdn with the highest score (always the best possible) and higher than threshold
     * Does not prevents excess of parallel requests to the same CDN
     */
    internal fun getCdnPriority(cdnList: List<Cdn>): Int? {
        // Strict comparison keeps the first of equal scores. Starting at -1 lets a score of 0
        // qualify. If no active, unbanned CDN beats thresholdBw, all bandwidths are reset and the
        // choice falls to getBestScore.
        var currentBestScore = -1.0
        var cdnIndex: Int? = null

        cdnList.forEachIndexed { index, cdn ->
            if (cdn.score > currentBestScore && cdn.bandwidth > thresholdBw && cdn.active && !cdn.isBanned) {
                currentBestScore = cdn.score
                cdnIndex = index
            }
        }
        cdnIndex = cdnIndex ?: run {
            cdnList.forEach { it.resetBandwidth() }
            getBestScore(cdnList)
        }

        return cdnIndex
    }

    /**
     * Gets the cdn with the highest score (always the best possible)
     * Does not prevents excess of parallel requests to the same CDN
     */
    internal fun getBestScore(cdnList: List<Cdn>): Int? {
        // Only bans are checked here, so inactive CDNs and CDNs below the bandwidth threshold can
        // still be chosen. Returns null only when every CDN is banned or the list is empty.
        var currentBestScore = -1.0
        var cdnIndex: Int? = null

        cdnList.forEachIndexed { index, cdn ->
            if (cdn.score > currentBestScore && !cdn.isBanned) {
                currentBestScore = cdn.score

                cdnIndex = index
            }
        }

        return cdnIndex
    }

    /**
     * Gets the proper cdn taking in consideration if the cdn has been already used and the downloading rates by quality.
     * Prevent excess of parallel requests to one CDN
     */
    internal fun getQualityPriority(cdnList: List<Cdn>, dataSpecKey: String): Int? {

        // Returns cdn if one cdn has not been used in order to get some info about it
        getNotUsedCdn()?.let { return it }

        // Returns a non-original cdn not used yet for the current quality
        val currentLevel: Int = getManifestSegment(dataSpecKey)?.level ?: -1
        // When the URL has no known segment, the level is -1.
        getNotUsedCdnLevel(currentLevel)?.let { return it }

        var sumScores = 0.0
        // Apply the first weighted random based on the formula
        cdnList.withIndex().forEach {
            val cdn = it.value
            if (cdn.active && !cdn.isBanned) {
                val request = activeRequests[dataSpecKey]
                val triedCdns = request?.triedCdns
                if (request != null && triedCdns != null && !triedCdns.contains(cdn.name)) {
                    // Weight is weightedBandwidth^1.8 / 1.12^(activeRequest+1). Example: two CDNs
                    // with equal bandwidth and 0 versus 2 in-flight requests split roughly 56% to
                    // 44%, because 1.12^2 is about 1.254.
                    sumScores += Math.pow( // Quality priority formula
                        cdn.getWeightedBandwidth(currentLevel),
                        1.8
                    ) / (Math.pow(1.12, (cdn.activeRequest + 1).toDouble()))
                }
            }
        }

        // Get a random number between 0 and the total score
        var randNum = sumScores * Math.random()

        // Find the cdn that satisfies the random number
        cdnList.withIndex().forEach {
            val cdn = it.value
            if (cdn.active && !cdn.isBanned) {
                val request = activeRequests[dataSpecKey]
                val triedCdns = request?.triedCdns
                if (request != null && triedCdns != null && !triedCdns.contains(cdn.name)) {
                    randNum -= Math.pow(cdn.getWeightedBandwidth(currentLevel), 1.8) / Math.pow(
                        1.12,
                        (cdn.activeRequest + 1).toDouble()
                    )
                    if (randNum <= 0) return it.index
                }
            }
        }
        return null // Potential error
    }

    /**
     * Returns the first cdn not used
     */
    private fun getNotUsedCdn(): Int? {
        // Reads the cdnList field, not the caller's list, and ignores the tried names for the
        // current request.
        return cdnList.withIndex().find {
            it.value.active && !it.value.isBanned && !it.value.usedOnce
        }?.index
    }

    /**
     * Returns the first non-original cdn without bandwidth information for the selected quality, or null if there is none
     */
    private fun getNotUsedCdnLevel(level: Int): Int? {
        // A CDN counts as new for a level while its bandwidthLevelMap has no entry for that level.
        return  cdnList.withIndex().find {
            it.value.active && !it.value.isBanned && !it.value.original && !it.value.bandwidthLevelMap.containsKey(level)
        }?.index
    }

    /**
     * Adds the manifest and any of its parts to their corresponding objects.
     * @return true if manifest was modified from the registered one.
     */
    fun addManifest(m: ManifestPart): Boolean {
        // A manifest replaces the stored one only when none is stored or its URL differs.
        // Replacing it triggers a new CDN list through the setter.
        if (m is Manifest) {
            when {
                manifest == null -> {
                    manifest = m
                    return true
                }
                m.url != manifest?.url -> {
                    manifest = m
                    return true
                }
                else -> return false
            }
        } else if (m is Playlist) {
            (manifest as? HlsManifest)?.let { hlsManifest ->
                hlsManifest.getPlaylist(m.url)?.let { playlist ->
                    playlist.durationUs = m.durationUs
                    // Playlist segments are merged only into an already loaded HLS manifest that
                    // has a playlist with the same URL. Each segment first inherits that
                    // playlist's properties.
                    m.segments.values.forEach {
                        it.inheritPlaylistProperties(playlist)
                        playlist.addSegment(it)
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * Without a loaded manifest every URL is UNKNOWN, so only the extension check in requestCdn
     * can detect manifests.
     */
    fun getMediaType (url: String): MediaType {
        manifest?.let { m -> return m.getMediaType(url) }
        return MediaType.UNKNOWN
    }

    private fun getManifestSegment(url: String): ManifestSegment? {
        return manifest?.getSegment(url)
    }

    fun destroy() {
        cdnBanUtil.destroy()
    }
}
