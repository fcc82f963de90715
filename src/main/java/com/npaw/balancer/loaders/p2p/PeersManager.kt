/*
 * Coordinates peer-to-peer segment sharing between WebRTC peers. It keeps a bounded cache of local
 * segments, which a timer trims by age and by heap pressure, and tracks connected peers in a
 * concurrent map keyed by peer id. onData splits each incoming payload into a fixed prefix and a
 * body, then sends segment bytes to the downloader and JSON control messages to onMessage, which
 * dispatches on the "command" field. Segment advertisements and answers to peers go out through
 * PeerManager and SegmentUploader. Caching does nothing until resetCache (called by setSettings)
 * has created the cache and its timer, and shutdown discards both.
 */
package com.npaw.balancer.loaders.p2p

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.npaw.balancer.models.api.P2P
import com.npaw.balancer.models.data.BoundedHashMap
import com.npaw.balancer.models.data.Data
import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.DataType
import com.npaw.balancer.models.data.MediaPeerCommand
import com.npaw.balancer.models.data.SegmentInfo
import com.npaw.balancer.models.p2p.FailedRequestType
import com.npaw.balancer.p2p.webrtc.Peer
import com.npaw.balancer.stats.StatsCollector
import com.npaw.balancer.p2p.utils.StringUtil
import com.npaw.utils.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.util.AbstractMap
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class PeersManager(private val statsCollector: StatsCollector) {

    companion object {

        /**
         * Every channel payload starts with this many identifier bytes. Byte 0 selects the
         * DataType and byte 3 carries the sender's protocol version.
         */
        private const val DATA_PREFIX_SIZE = 4
        const val WEBRTC_MAX_MESSAGE_SIZE = 65532
        /**
         * Shared by all instances. An id stays reserved until removeDataSource releases it.
         */
        val ASSIGNED_IDENTIFIERS: MutableSet<DataSourceId> = Collections.synchronizedSet(HashSet())

        @Synchronized
        fun assignId(): DataSourceId {
            var dataSourceId: DataSourceId
            do {
                val bytes = ByteArray(2)
                Random().nextBytes(bytes)
                dataSourceId = DataSourceId.fromBytes(bytes)
            } while (ASSIGNED_IDENTIFIERS.contains(dataSourceId))
            ASSIGNED_IDENTIFIERS.add(dataSourceId)
            Log.debug("Assigned DataSourceId $dataSourceId")
            return dataSourceId
        }

    }

    /**
     * Every assignment, including null, is also forwarded to statsCollector.
     */
    var p2pSettings: P2P? = null
        set(value) {
            field = value
            statsCollector.setP2pSettings(value)
        }

    private var segmentCache: BoundedHashMap<String, SegmentInfo>? = null
    private var segmentExpirationTimer: Timer? = null
    /**
     * Cache capacity, also advertised to peers as "ss" by sendNewSegment.
     */
    var maxSegmentsToCache = 30
        private set
    /**
     * Keyed by peer id. PeerManagers are created lazily here by several entry points, not only by
     * connectedPeer.
     */
    private val peersMap = ConcurrentHashMap<String, PeerManager>()
    /**
     * Entries are never removed here, so a banned peer is skipped on every later ban pass.
     */
    val bannedPeers: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    internal val segmentDownloader = SegmentDownloader(statsCollector)
    internal val segmentUploader = SegmentUploader(statsCollector)

    /**
     * Set for the duration of banAndDeletePeers so that overlapping calls return immediately.
     */
    var banning = AtomicBoolean(false)

    /**
     * A peer is banned once its timed-out segment count reaches this value.
     */
    val timeoutsForBan = 3

    /**
     * The cache is rebuilt afterwards so a new cachedSegmentsCount takes effect. All cached
     * segments are dropped.
     */
    fun setSettings(p2pSettigns: P2P?) {
        this.p2pSettings = p2pSettigns
        resetCache()
    }

    /**
     * Capacity example: cachedSegmentsCount 500 gives 400, 120 gives 120, and missing settings
     * give 30.
     */
    fun resetCache() {
        maxSegmentsToCache = p2pSettings?.cachedSegmentsCount?.coerceAtMost(400) ?: 30

        // When a cache already exists it is only replaced, so repeated calls do not stack timers.
        // After shutdown nulls the cache, the next call starts a fresh timer.
        segmentCache?.let { cache ->
            cache.clear()
            segmentCache = BoundedHashMap(maxSegmentsToCache)
        } ?: run {
            segmentCache = BoundedHashMap(maxSegmentsToCache)
            segmentExpirationTimer = Timer("UpdateStatsTimer", true)
            // Daemon timer: the first expiration pass runs after 10 s, then every 2 s.
            segmentExpirationTimer?.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        handleSegmentExpiration()
                    }
                },
                10000,
                2000
            )
        }
    }

    fun segmentCacheEntries(): Int = segmentCache?.size ?: 0

    /**
     * Walks a copy of the cached values and looks each one up again by id in the live cache, so an
     * entry removed in between counts as 0 bytes.
     */
    fun segmentCacheSize(): Long {
        val keys = segmentCache?.valuesCopy()
        var size = 0L
        keys?.forEach { key ->
            size += (segmentCache?.get(key.id)?.data?.size ?: 0)
        }
        return size
    }

    /**
     * Peers with a null id are ignored. A reconnecting id replaces its previous PeerManager and
     * loses that manager's state.
     */
    fun connectedPeer(peer: Peer) {
        Log.debug("connectedPeer ${peer.id}")

        peer.id?.let { id ->
            peersMap[id] = PeerManager(peer)
            statsCollector.onPeerConnected(id, peersMap.size)
        }
    }

    fun disconnectedPeer(peerId: String?) {
        Log.debug("disconnectedPeer $peerId")

        peersMap.remove(peerId)
        statsCollector.onPeerDisconnected(peersMap.size)
    }

    /**
     * Returns the first peer in map iteration order, which is unspecified, that reports the key.
     * Returns null when P2P is disabled or no settings exist.
     */
    fun hasSegment(dataSpecKey: String): PeerManager? {
        if (p2pSettings?.enabled != true) return null

        peersMap.values.forEach { peer ->
            if (peer.hasSegment(dataSpecKey)) {
                return peer
            }
        }

        return null
    }

    /**
     * Bans each not-yet-banned peer that either holds no known segments and has been silent too
     * long, or has too many timeouts. Connections are closed inside the loop, and removal from
     * peersMap happens afterwards through disconnectedPeer.
     */
    fun banAndDeletePeers() {
        if (banning.getAndSet(true)) return

        val banned: MutableList<String?> = arrayListOf()
        peersMap.values.forEach { peer ->
            if (!bannedPeers.contains(peer.peerId)) {
                if (peer.segmentIdsSize() == 0) {
                    // Example: last segment message 40 s ago with 1 message means banned. With 5
                    // messages the peer is kept until 120 s have passed.
                    val timeWithoutReceivingSegments = System.currentTimeMillis() - peer.lastSegmentMessage
                    if (
                        (timeWithoutReceivingSegments > 30000 && peer.segmentMessages < 2) ||
                        timeWithoutReceivingSegments > 120000
                    ) {
                        peer.peerId?.let { bannedPeers.add(it) }
                        banned.add(peer.peerId)
                        peer.closeConnection()
                        // Acts as "continue", so a peer just banned is not checked or added a
                        // second time by the timeout rule below.
                        return@forEach
                    }
                }

                if (peer.timedOutSegments >= timeoutsForBan) {
                    Log.warn("Banning peer ${peer.peerId} because of $timeoutsForBan timeouts!")

                    peer.peerId?.let { bannedPeers.add(it) }
                    banned.add(peer.peerId)
                    peer.closeConnection()
                }
            }
        }

        banned.forEach {
            it?.let { disconnectedPeer(it) }
        }

        banning.set(false)
    }

    /**
     * Caches only when P2P is enabled and consumeOnly is explicitly false. A null consumeOnly also
     * skips caching.
     */
    fun cacheSegment(segmentInfo: SegmentInfo) {
        if (p2pSettings?.enabled != true || p2pSettings?.consumeOnly != false) return

        segmentCache?.put(segmentInfo.id, segmentInfo)
    }

    /**
     * Runs on the timer thread in two passes. The first drops segments whose last use is older
     * than the expiration window. The second runs only when free heap is 64 MB or less, and drops
     * least-recently-used segments until enough bytes are freed to reach about 72 MB free.
     * Exceptions are caught so the Timer thread keeps running.
     */
    private fun handleSegmentExpiration() {
        try {
            // A local reference, so a concurrent resetCache or shutdown does not swap the map in
            // the middle of a pass.
            val segmentCache = this.segmentCache
            if (segmentCache.isNullOrEmpty()) {
                return
            }
            // Snapshot of keys with their lastUsedAt. A missing timestamp counts as 0, which sorts
            // that segment first as the oldest.
            val allKeys = ArrayList<String>(segmentCache.keys)
            val lastUsedAtKeys = ArrayList<Map.Entry<String, Long?>>()
            allKeys.forEach {
                lastUsedAtKeys.add(
                    AbstractMap.SimpleEntry(it, (segmentCache[it]?.lastUsedAt ?: 0L))
                )
            }
            val sortedKeys = lastUsedAtKeys.sortedBy { it.value }.map { it.key }
            // Example: cachedSegmentExpiration 60 gives 60000 ms, a missing value gives 5000 ms,
            // and 600 is capped at 300000 ms.
            val segmentExpirationMs = (
                (p2pSettings?.cachedSegmentExpiration?.toLong() ?: 5L) * 1000
            ).coerceAtMost(300000)
            val currentMs = System.currentTimeMillis()

            // Keys are sorted by last use, so the first non-expired one ends the expiration pass
            for (key in sortedKeys) {
                val expirationMs = (segmentCache[key]?.lastUsedAt ?: 0L) + segmentExpirationMs
                if (expirationMs >= currentMs) {
                    break
                }
                segmentCache.remove(key)
                val freeHeapMb = availableHeap()
                Log.debug("Deleted segment $key from cache, due expiration. Free heap: ${freeHeapMb}MB")
            }

            val freeHeapMb = availableHeap()
            if (freeHeapMb > 64) {
                return
            }
            // Example: 50 MB free gives (72 − 50) × 1048576 = 23068672 bytes to remove. Keys
            // already removed in the first pass return null here and count as 0.
            var memoryToDelete = (72 - freeHeapMb) * 1048576L
            sortedKeys.forEach { key ->
                val size = segmentCache.remove(key)?.data?.size ?: 0
                memoryToDelete -= size
                Log.debug("Deleted segment $key from cache of $size. Free heap: ${freeHeapMb}MB")
                if (memoryToDelete <= 0) {
                    return
                }
            }
        } catch (e: Exception) {
            Log.warn("Something failed during handleSegmentExpiration()")
            e.printStackTrace()
        }
    }

    /**
     * Heap headroom in MiB: max heap minus used heap, each truncated to whole MiB before
     * subtracting. Example: max 512, total 200, free 50 gives 512 − 150 = 362.
     */
    fun availableHeap(): Long {
        val memoryInfo = Runtime.getRuntime()

        val freeMemory = memoryInfo.maxMemory() / 1048576 -
            (memoryInfo.totalMemory() - memoryInfo.freeMemory()) / 1048576
        return freeMemory
    }

    /**
     * Same arithmetic as availableHeap, formatted for logging.
     */
    fun memoryInfo(): String {
        val runtime = Runtime.getRuntime()
        val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
        val maxHeapSizeInMB = runtime.maxMemory() / 1048576L
        val availMemInMB = maxHeapSizeInMB - usedMemInMB

        return "Memory info: " +
            "Available ${availMemInMB}MB / Used ${usedMemInMB}MB / Max Heap ${maxHeapSizeInMB}MB"
    }

    fun onData(sender: Peer, buffer: ByteBuffer) {
        // converting to byte array
        val bytes: ByteArray = if (buffer.hasArray()) {
            buffer.array()
        } else {
            val bin = ByteArray(buffer.remaining())
            buffer.get(bin)
            bin
        }

        if (bytes.size < DATA_PREFIX_SIZE) {
            Log.debug("P2p: received data shorter than its prefix")
            return
        }

        val identifiers = bytes.copyOfRange(0, DATA_PREFIX_SIZE)
        val data = bytes.copyOfRange(DATA_PREFIX_SIZE, bytes.size)

        val d = Data(DataType.parse(identifiers[0]), data)
        val peerProtocolVersion = identifiers[3]
        // Registers a PeerManager for a sender not seen yet, so its protocol version is recorded
        // even before connectedPeer runs. Senders without an id are not tracked.
        val senderPeer = sender.id?.let { peersMap[it] ?: PeerManager(sender).apply { peersMap[it] = this } }
        senderPeer?.peerProtocolVersion = peerProtocolVersion
        when (d.type) {
            // Segment bytes go to the downloader together with the full 4-byte prefix.
            DataType.DATA -> segmentDownloader.download(identifiers, d.data)
            DataType.MESSAGE -> onMessage(sender, StringUtil.fromByteArray(d.data))
            DataType.BANDWIDTH_TEST -> Log.debug("P2p: received bandwidth test")
            DataType.UNKNOWN -> Log.debug("P2p: received unknown DataType")
            else -> {}
        }
    }

    /**
     * Returns the parsed command. Returns UNKNOWN when the text is not a JSON object with a
     * "command" primitive, or when the command names no known value. Optional fields default to:
     * identifier 0, dt 0, and an empty data_spec_key.
     */
    internal fun onMessage(
        peer: Peer,
        metadata: String
    ): MediaPeerCommand {
        val peerManager =
            peer.id?.let { peersMap[it] ?: PeerManager(peer).apply { peersMap[it] = this } }
        val json: JsonObject
        val command: String
        try {
            json = JsonParser.parseString(metadata).asJsonObject
            command = json["command"].asJsonPrimitive.asString
        } catch (e: Exception) {
            Log.error("P2p: received unknown message: $metadata")
            return MediaPeerCommand.UNKNOWN
        }
        Log.debug("PeerMessage ${peer.id} received: $json")

        val commandType = try {
            MediaPeerCommand.valueOf(command)
        } catch (e: IllegalArgumentException) {
            MediaPeerCommand.UNKNOWN
        }
        val dataSpecKey = if (json.has("data_spec_key")) json["data_spec_key"].asString else ""

        val identifier: Short = if (json.has("identifier")) json["identifier"].asShort else 0
        // "dt" is the sender's send time, used here only to log the clock difference between the
        // devices.
        val dt = if (json.has("dt")) json["dt"].asLong else 0L
        if (dt > 0) {
            val diff = System.currentTimeMillis() - dt
            Log.debug("! sync between devices $diff")
        }
        val dataSourceId = DataSourceId(identifier)
        when (commandType) {
            MediaPeerCommand.SEGMENTS_MAP -> peerManager?.let { onRemoteKeys(it, json) }
            MediaPeerCommand.NEW_SEGMENT_AVAILABLE -> peerManager?.let { onNewSegment(it, json) }
            MediaPeerCommand.SEGMENT_DATA -> {
                val size = json["size"].asJsonPrimitive.asInt
                // A negative announced size is logged and the transfer is not prepared.
                if (size >= 0) {
                    segmentDownloader.prepare(
                        dataSourceId,
                        size,
                        dataSpecKey
                    )
                } else {
                    Log.warn("P2p: received segment data with invalid size $size")
                }
            }
            MediaPeerCommand.SEGMENT_REQUEST -> peerManager?.let {
                onSegmentRequest(
                    it,
                    dataSpecKey,
                    dataSourceId
                )
            }
            MediaPeerCommand.CANCEL_SEGMENT_REQUEST -> segmentUploader.cancelSegmentUpload(
                dataSourceId
            )
            MediaPeerCommand.SEGMENT_ABSENT -> peerManager?.let {
                segmentDownloader.cancelSegmentRequest(
                    it,
                    dataSpecKey,
                    FailedRequestType.ABSENT,
                    "absent file"
                )
            }
            else -> {}
        }

        return commandType
    }

    /**
     * A cache hit refreshes lastUsedAt so both expiration passes treat the segment as recently
     * used. A miss reports absence and then resends the full key list so the peer can update what
     * it believes this side holds.
     */
    private fun onSegmentRequest(
        sender: PeerManager,
        dataSpecKey: String?,
        dataSourceId: DataSourceId
    ) {
        Log.debug("Answering segment request of $dataSpecKey")
        dataSpecKey?.let { id ->
            Log.debug("Answered 1 segment request of $id")
            segmentCache?.get(id)?.let {
                Log.debug("Answered 2 segment request of $id")
                it.lastUsedAt = System.currentTimeMillis()
                segmentUploader.sendSegment(sender, it.data.size, it.data, id, dataSourceId)
            } ?: run {
                Log.debug("Absence segment request of $id")
                segmentUploader.reportAbsence(sender, id)
                sendKeys(sender)
            }
        }
    }

    /**
     * Sends the request, then blocks until the transfer for the identifier knows the incoming size
     * (0 if there is no such transfer). Only after that does it clear the pending flag and start
     * the download timeout, so waiting for the size is not counted against the timeout.
     */
    fun requestSegment(peer: PeerManager, dataSpecKey: String, identifier: DataSourceId): Long {
        segmentDownloader.request(peer, dataSpecKey, identifier)
        val bytesRemaining = getIncomingSizeBlocking(identifier, dataSpecKey)
        segmentDownloader.removeSegmentRequestPending(dataSpecKey)
        segmentDownloader.startDownloadTimeout(peer, dataSpecKey)
        return bytesRemaining.toLong()
    }

    private fun getIncomingSizeBlocking(identifier: DataSourceId, dataSpecKey: String): Int {
        val dataSpecTransfer = segmentDownloader.getDataSpecTransfer(identifier)
        return dataSpecTransfer?.getIncomingSizeBlocking(dataSpecKey) ?: 0
    }

    @Throws(IOException::class)
    fun read(
        buffer: ByteArray,
        offset: Int,
        length: Int,
        identifier: DataSourceId,
        dataSpecKey: String
    ): Int {
        // Returns 0 when no transfer exists for the identifier.
        val dataSpecTransfer = segmentDownloader.getDataSpecTransfer(identifier)
        return dataSpecTransfer?.read(buffer, offset, length, dataSpecKey) ?: 0
    }

    /**
     * Sends a SEGMENTS_MAP with every cached key to directPeer, or to all peers when directPeer is
     * null. Nothing is sent while the cache is missing or empty.
     */
    fun sendKeys(directPeer: PeerManager? = null) {
        segmentCache?.takeIf { !it.isEmpty() }?.let { segmentCache ->
            val keys = JsonArray()
            try {
                // If the cache changes while its keys are copied, this call gives up without
                // sending anything.
                segmentCache.keys.toMutableSet().forEach { key -> key?.let { keys.add(it) } }
            } catch (e: ConcurrentModificationException) {
                Log.error(e.stackTraceToString())
                return@let
            }

            val metadata = JsonObject()
            metadata.addProperty("command", MediaPeerCommand.SEGMENTS_MAP.toString())
            metadata.add("keys", keys)

            if (directPeer != null) {
                Log.debug("P2p: sending ${keys.size()} available keys to peer ${directPeer.peerId}")
                directPeer.sendMessage(metadata.toString())
            } else {
                if (peersMap.isNotEmpty()) {
                    Log.debug("P2p: sending ${keys.size()} available keys to active peers")
                }
                peersMap.values.forEach { peer ->
                    peer.sendMessage(metadata.toString())
                }
            }
        }
    }

    /**
     * A direct peer always gets NEW_SEGMENT_AVAILABLE. In a broadcast, peers with protocol version
     * 1 or higher get it, and older peers get the full key list instead.
     */
    fun sendNewSegment(
        segmentId: String,
        size: Long,
        createdAt: Long,
        directPeer: PeerManager? = null
    ) {
        val metadata = JsonObject()
        metadata.addProperty("command", MediaPeerCommand.NEW_SEGMENT_AVAILABLE.toString())
        metadata.addProperty("data_spec_key", segmentId)
        metadata.addProperty("size", size)
        metadata.addProperty("ss", maxSegmentsToCache)
        metadata.addProperty("dt", System.currentTimeMillis())
        metadata.addProperty("ca", createdAt)

        if (directPeer != null) {
            Log.debug("P2p: sending new segment $segmentId available to peer ${directPeer.peerId}")
            directPeer.sendMessage(metadata.toString())
        } else {
            if (peersMap.isNotEmpty()) {
                Log.debug("P2p: sending new segment $segmentId available to active peers")
            }
            peersMap.values.forEach { peer ->
                if (peer.peerProtocolVersion >= 1) {
                    peer.sendMessage(metadata.toString())
                } else {
                    sendKeys(peer)
                }
            }
        }
    }

    /**
     * Replaces the sender's remote key set with the received list, keeping its order and
     * collapsing duplicates.
     */
    private fun onRemoteKeys(sender: PeerManager, metadata: JsonObject) {
        val keys = LinkedHashSet<String>()
        metadata.get("keys").asJsonArray.forEach {
            val key = it.asJsonPrimitive.asString
            keys.add(key)
        }
        sender.setRemoteKeys(keys)
    }

    private fun onNewSegment(sender: PeerManager, msg: JsonObject) {
        val key = msg.get("data_spec_key").asJsonPrimitive.asString
        // Reads the "ss" field, which sendNewSegment fills with its cache capacity.
        val size = msg.get("ss").asJsonPrimitive.asInt
        sender.addSegment(key, size)
    }

    /**
     * Sends one message of the maximum size, filled with random bytes.
     */
    private fun bandwidthTest(peer: PeerManager) {
        val createRandomData = ByteArray(WEBRTC_MAX_MESSAGE_SIZE)
        Random().nextBytes(createRandomData)
        peer.sendBandwidthTest(createRandomData)
    }

    /**
     * Frees the id so assignId can hand it out again.
     */
    fun removeDataSource(identifier: DataSourceId) {
        ASSIGNED_IDENTIFIERS.remove(identifier)
    }

    fun registerDownloadedSegment(bytes: Long, bandwidth: Long, downloadMillis: Long) {
        statsCollector.onP2pChunkDownloaded(bytes, downloadMillis)
    }

    /**
     * Once the channel is open, makes sure a PeerManager exists and tells that peer which segments
     * are cached here.
     */
    fun onDataChannelOpened(peer: Peer) {
        peer.id?.let {
            val peerManager = peersMap[it] ?: PeerManager(peer).apply { peersMap[it] = this }
            sendKeys(peerManager)
        }
    }

    fun onJoined() {
        statsCollector.resetValues()
    }

    fun parseManifest(manifestData: String) {
        statsCollector.onNewManifest(manifestData)
    }

    fun closeDownload(dataSourceId: DataSourceId, dataSpecKey: String) {
        segmentDownloader.closeDownload(dataSourceId, dataSpecKey)
    }

    /**
     * After this call, caching and segment answers find no cache until resetCache runs again, and
     * that call also starts a new timer.
     */
    fun shutdown() {
        segmentExpirationTimer?.cancel()
        segmentExpirationTimer = null
        segmentCache?.clear()
        segmentCache = null
    }

}
