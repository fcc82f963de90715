/*
 * Serves each ExoPlayer request either from a peer through the CdnBalancer or from a wrapped HTTP
 * source, and copies every byte read into an in-memory sink. open picks the route: manifest paths
 * (.mpd, .m3u8) go over HTTP, while other requests ask the balancer for a peer that holds the
 * hashed key and fall back to HTTP when the peer offers no bytes. read pulls from the chosen
 * route, and close hands the buffered bytes to the balancer, as a parsed manifest and as a segment
 * to cache and share, then releases the route. open must come before read and close, because it
 * sets the lateinit fields they use.
 */
package com.npaw.balancer.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.ByteArrayDataSink
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.StatsDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.npaw.balancer.CdnBalancer
import com.npaw.balancer.exoplayer.util.ManifestConverter
import com.npaw.balancer.loaders.p2p.PeerManager
import com.npaw.balancer.manifest.ManifestPart
import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.SegmentInfo
import com.npaw.balancer.p2p.utils.StringUtil
import com.npaw.utils.Log
import java.io.ByteArrayInputStream

/**
 * Declared as a network source, so listeners on this object get transfer events: raised directly
 * here for P2P reads, and relayed from the HTTP source's listener below.
 */
class ExoPlayerPeerDataSource(
    private val cdnBalancer: CdnBalancer,
    httpDataSourceFactory: DataSource.Factory
) : BaseDataSource(
    true
        /* isNetwork */
) {

    private val httpDataSource = httpDataSourceFactory.createDataSource()
    /**
     * HTTP reads go through this wrapper, and getUri and manifest parsing prefer its last opened
     * URI over the requested one.
     */
    private val statsDataSource = StatsDataSource(httpDataSource)
    private lateinit var dataSpec: DataSpec
    private lateinit var dataSourceId: DataSourceId
    /**
     * Recreated on each open and fed by read, so close sees the whole payload of the current
     * request.
     */
    private var dataSink: ByteArrayDataSink? = null
    private var segmentInfo: SegmentInfo? = null

    private var peerManager: PeerManager? = null
    /**
     * Set by openP2P or openHttp; it decides where read pulls from, what getUri returns, which
     * events are raised here and what close releases.
     */
    private var useP2P = false
    private var connectedPeerId: String? = null
    /**
     * Identity of the request with the balancer and peers; it becomes "0" when hashing returns
     * null.
     */
    private lateinit var dataSpecKey: String
    private var downloadStart = 0L
    private var downloadTime = 0L
    private var totalRead = 0L
    private var manifest: Boolean = false

    init {
        // Relays the HTTP source's events to this source's listeners, so read need not report HTTP
        // bytes itself.
        httpDataSource.addTransferListener(object : TransferListener {
            override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                transferInitializing(dataSpec)
            }

            override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                transferStarted(dataSpec)
            }

            override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
                bytesTransferred(bytesTransferred)
            }

            override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                transferEnded()
            }
        })
    }

    override fun getUri(): Uri? {
        return if(useP2P) dataSpec.uri else statsDataSource.uri
    }

    @Throws(java.io.IOException::class)
    override fun open(dataSpecInput: DataSpec): Long {
        // The same instance can be opened again, so per-request state is reset before routing.
        this.dataSpec = dataSpecInput
        connectedPeerId = null
        downloadTime = 0
        totalRead = 0
        var readAmount: Long = 0
        manifest = false

        dataSourceId = cdnBalancer.assignId()

        val urlString = dataSpec.uri.toString()
        val urlPath = StringUtil.getUrlPath(urlString)

        val rangeHeader = buildRangeRequestHeader(dataSpec.position, dataSpec.length)
        // The range is part of the key. For example, position 100 and length 50 add
        // "bytes=100-149", while a whole-file request adds nothing and hashes the path alone.
        dataSpecKey = StringUtil.generateHash(urlPath + rangeHeader) ?: "0"

        Log.debug("DataSource: Opening dataSpec - $urlString - key: $dataSpecKey - range: $rangeHeader")

        // Manifests never go through peers, so close can parse them from the HTTP response.
        if(urlPath.endsWith(".mpd") || urlPath.endsWith(".m3u8")) {
            manifest = true
            peerManager = null
        }else {
            manifest = false
            peerManager = cdnBalancer.hasP2PSegment(dataSpecKey)
        }

        Log.verbose("This media $urlString is ${cdnBalancer.cdnLoader.getMediaType(urlString)}")

        val peer = peerManager
        if (peer != null) {
            readAmount = openP2P(peer)
            Log.debug("P2p: Opening? dataSpec in P2P expecting $readAmount for $dataSpecKey")
            // A peer answer of zero or fewer bytes sends the request over HTTP instead.
            if (readAmount <= 0) {
                readAmount = openHttp()
            }else {
                connectedPeerId = peer.peerId
                // Raised by hand only for P2P; for HTTP the listener in init raises it.
                transferInitializing(dataSpec)
                Log.debug("P2p: Opening dataSpec in P2P expecting $readAmount for $dataSpecKey")
            }
        } else {
            readAmount = openHttp()
        }

        dataSink = ByteArrayDataSink()
        dataSink?.open(dataSpec)
        downloadStart = System.currentTimeMillis()

        if (useP2P) {
            transferStarted(dataSpec)
        }

        // Holds the expected length from open, which for HTTP may be C.LENGTH_UNSET.
        segmentInfo = SegmentInfo(dataSpecKey, urlString, readAmount)

        return readAmount
    }

    @Throws(java.io.IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        var readAmount = 0

        if(useP2P){
            try {
                // A failed peer read counts a timeout against the peer and is rethrown; there is
                // no switch to HTTP partway through a read.
                readAmount = cdnBalancer.readP2P(buffer, offset, length, dataSourceId, dataSpecKey)
            }catch (e: Exception) {
                peerManager?.addTimeout()
                Log.error(e)
                throw e
            }
        } else {
            readAmount = statsDataSource.read(buffer, offset, length)
        }
        // Only positive counts are stored, so an end-of-input result is neither written nor added
        // to totalRead.
        if (readAmount > 0) {
            dataSink?.write(buffer, offset, readAmount)
            totalRead += readAmount
        }
        if(useP2P && readAmount > 0) {
            bytesTransferred(readAmount)
        }
        return readAmount
    }

    override fun close() {
        // Measured from the end of open, so connection setup is left out.
        downloadTime = System.currentTimeMillis() - downloadStart

        // Only P2P downloads with a nonzero duration are reported to the stats collector.
        if (downloadTime > 0 && useP2P) {
            registerDownloadedSegment(totalRead, downloadTime)
        }

        val range = dataSpec.position
        val rangeHeader = buildRangeRequestHeader(range, dataSpec.length)
        Log.debug("DataSource: Closing dataSpec - ${dataSpec.uri} + - key: $dataSpecKey - range: $rangeHeader")

        dataSink?.let { sink ->
            sink.close()
            sink.data?.let { data ->
                if(manifest) {
                    // The raw bytes go to the balancer, and a separately parsed ManifestPart is
                    // added. If addManifest returns true, the requested URI is recorded on the P2P
                    // loader.
                    cdnBalancer.parseManifest(data)
                    val parsedManifest = parseManifest(data, statsDataSource.uri ?: dataSpec.uri)
                    if(parsedManifest != null) {
                        if (cdnBalancer.addManifest(parsedManifest)) {
                            cdnBalancer.p2pLoader.originalResource = dataSpec.uri.toString()
                        }
                    }
                }
                // Every payload the sink holds, manifests and peer-served data included, is cached
                // and offered to peers.
                this.segmentInfo?.setData(data)
                this.segmentInfo?.let {
                    cdnBalancer.cacheSegment(it)
                }
                this.segmentInfo?.let {
                    cdnBalancer.sendNewSegmentToPeers(it)
                }
            }
        }

        if (useP2P)
            Log.debug("Downloaded from p2p in ${downloadTime}ms at ${(segmentInfo?.data?.size?.div(100000) ?: 0).div(downloadTime.div(100.0))}Mbps - ${dataSpec.uri} + - key: $dataSpecKey - range: $rangeHeader")
        // A P2P request releases its peer download. An HTTP request closes the wrapped source
        // instead. Both release their data source id.
        if (useP2P) {
            transferEnded()
            cdnBalancer.closeP2PDownload(dataSourceId, dataSpecKey)
        } else {
            statsDataSource.close()
        }
        // Both routes release the id obtained from assignId in open.
        cdnBalancer.removeDataSource(dataSourceId)
    }

    /**
     * Returns null when the path has neither extension or when parsing throws.
     */
    private fun parseManifest(manifest: ByteArray, uri: Uri): ManifestPart?{
        try {
            val urlString = uri.toString()
            val urlPath = StringUtil.getUrlPath(urlString)

            val result = ByteArrayInputStream(manifest)

            if(urlPath.endsWith(".m3u8")) {
                val hlsManifest = HlsPlaylistParser().parse(uri, result)
                return ManifestConverter.convertHlsManifest(hlsManifest)
            } else if(urlPath.endsWith(".mpd")) {
                val dashManifest = DashManifestParser().parse(uri, result)
                return ManifestConverter.convertDashManifest(dashManifest, urlString)
            }
        } catch (_: Exception){}

        return null
    }
    private fun openHttp(): Long {
        Log.debug("Opening dataSpec $dataSpecKey with http")
        useP2P = false
        val length = statsDataSource.open(dataSpec)

        // When the request had no length and the server reports one, the spec is narrowed. For
        // example, an unset length with a reported 5000 gives length 5000, so close logs
        // "bytes=0-4999". The key was already computed and keeps its whole-file value.
        if (dataSpec.length.toInt() == C.LENGTH_UNSET && length.toInt() != C.LENGTH_UNSET) {
            dataSpec = dataSpec.subrange(0, length)
        }

        return length
    }

    private fun openP2P(peerManager: PeerManager): Long {
        Log.debug("Opening dataSpec $dataSpecKey with p2p")
        useP2P = true
        // The returned expected byte count decides in open whether the HTTP fallback is needed.
        return cdnBalancer.requestP2PSegment(peerManager, dataSpecKey, dataSourceId)
    }

    private fun registerDownloadedSegment(bytes: Long, time: Long) {
        cdnBalancer.statsCollector.onP2pChunkDownloaded(bytes, time)
    }

    /**
     * Builds an HTTP Range value; an unset length (-1) leaves the end open, as in "bytes=200-",
     * and position 0 with an unset length gives an empty string.
     */
    private fun buildRangeRequestHeader(
        position: Long,
        length: Long
    ): String {
        if (position == 0L && length == -1L) return ""
        val builder = StringBuilder()
        builder.append("bytes=").append(position).append("-")
        if (length != -1L) {
            builder.append(position + length - 1L)
        }
        return builder.toString()
    }

    fun destroy() {
    }
}
