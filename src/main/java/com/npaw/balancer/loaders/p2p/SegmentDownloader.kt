/*
 * Tracks segment downloads from peers by identifier. request sends a SEGMENT_REQUEST and records
 * the key in two pending maps. prepare sets the expected size, download feeds data frames into the
 * transfer, and closeDownload closes the transfer and clears both keys. Each timeout is a 3000 ms
 * timer that cancels only if its key is still pending, so clearing the key disarms it.
 * cancelSegmentRequest tells the peer to stop, cancels the transfer and reports the failure to the
 * StatsCollector.
 */
package com.npaw.balancer.loaders.p2p

import com.google.gson.JsonObject
import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.MediaPeerCommand
import com.npaw.balancer.models.p2p.FailedRequestType
import com.npaw.balancer.stats.StatsCollector
import com.npaw.utils.Log
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

class SegmentDownloader(private val statsCollector: StatsCollector) {
    /**
     * Concurrent or synchronized maps, because timer threads reach them through
     * cancelSegmentRequest while other callers add and remove transfers and pending keys.
     */
    private val dataSpecTransferMap: MutableMap<DataSourceId, DataSpecTransfer> = ConcurrentHashMap()
    private val segmentRequestPending: MutableMap<String, DataSourceId> = Collections.synchronizedMap(mutableMapOf())
    private val segmentDownloadPending: MutableMap<String, DataSourceId> = Collections.synchronizedMap(mutableMapOf())

    fun request(peer: PeerManager, dataSpecKey: String, dataSourceId: DataSourceId) {
        // The transfer is created if absent, so prepare and download find it under this
        // identifier.
        val dataSpecTransfer = dataSpecTransferMap.getOrPut(dataSourceId) { DataSpecTransfer(dataSourceId) }
        dataSpecTransfer.resetIncomingSize()

        val request = JsonObject()
        request.addProperty("command", MediaPeerCommand.SEGMENT_REQUEST.toString())
        request.addProperty("dt", System.currentTimeMillis())
        request.addProperty("data_spec_key", dataSpecKey)
        request.addProperty("identifier", dataSourceId.id)

        Log.debug("P2p: request key $dataSpecKey, identifier $dataSourceId")
        peer.sendMessage(request.toString())

        segmentRequestPending[dataSpecKey] = dataSourceId
        segmentDownloadPending[dataSpecKey] = dataSourceId

        // The timer fires after 3000 ms. Unless removeSegmentRequestPending or closeDownload has
        // cleared the key by then, the request is cancelled as a TIMEOUT.
        startRequestTimeout(peer, dataSpecKey)
    }

    fun prepare(identifier: DataSourceId, size: Int, dataSpecKey: String) {
        // A size of 0 or less is only logged. No transfer is created or changed.
        if (size > 0) {
            val segmentStream = dataSpecTransferMap.getOrPut(identifier) { DataSpecTransfer(identifier) }
            segmentStream.prepare(size, dataSpecKey)
            Log.debug("P2p: getting segment data with size $size / $identifier / $dataSpecKey")

        } else {
            Log.error("P2p: Unable to prepare dataSpecTransfer: size <= 0")
            return
        }
    }

    fun download(prefix: ByteArray, data: ByteArray) {
        // Bytes 1 and 2 of the prefix carry the identifier, matching PeerManager.createPrefix.
        // Frames for an identifier with no transfer are dropped.
        val identifier = DataSourceId.fromBytes(byteArrayOf(prefix[1], prefix[2]))
        val dataSpecTransfer = dataSpecTransferMap[identifier]
            ?: return

        dataSpecTransfer.receive(data)
    }

    fun getDataSpecTransfer(dataSourceId: DataSourceId) = dataSpecTransferMap[dataSourceId]

    private fun startRequestTimeout(peer: PeerManager, dataSpecKey: String) {
        Timer("SegmentRequestTimeout", false).schedule(object : TimerTask() {
            override fun run() {
                if (segmentRequestPending.containsKey(dataSpecKey)) {
                    Log.debug("P2p: segment request failed due to timeout, dataSpecKey: $dataSpecKey")
                    cancelSegmentRequest(peer, dataSpecKey, FailedRequestType.TIMEOUT, "request timeout")
                }
            }
        }, 3000)
    }

    /**
     * This timer is armed separately from request. It cancels 3000 ms later unless
     * removeSegmentDownloadPending or closeDownload has cleared the key.
     */
    fun startDownloadTimeout(peer: PeerManager, dataSpecKey: String) {
        Timer("SegmentDownloadTimeout", false).schedule(object : TimerTask() {
            override fun run() {
                if (segmentDownloadPending.containsKey(dataSpecKey)) {
                    Log.debug("P2p: segment download failed due to timeout, dataSpecKey: $dataSpecKey")
                    cancelSegmentRequest(peer, dataSpecKey, FailedRequestType.TIMEOUT, "download timeout")
                }
            }
        }, 3000)
    }

    fun cancelSegmentRequest(peer: PeerManager, dataSpecKey: String?, failedRequestType: FailedRequestType, timeoutType: String) {
        // The request map is checked first, then the download map. A key in neither finds no
        // identifier, so no cancel message is sent and 0 bytes are reported.
        val identifier = segmentRequestPending[dataSpecKey] ?: segmentDownloadPending[dataSpecKey]
        var downloadedBytes: Long = 0

        identifier?.also { id ->
            val cancellation = JsonObject()
            cancellation.addProperty("command", MediaPeerCommand.CANCEL_SEGMENT_REQUEST.toString())
            cancellation.addProperty("identifier", id.id)
            cancellation.addProperty("dt", System.currentTimeMillis())

            val json = cancellation.toString()
            peer.sendMessage(json)

            // The byte count returned by the transfer's cancel goes into the failure stats.
            dataSpecTransferMap[id]?.also { downloadedBytes = it.cancel(dataSpecKey, timeoutType) }
        }

        // Only the download key is removed here. An entry in segmentRequestPending stays until
        // removeSegmentRequestPending or closeDownload.
        segmentDownloadPending.remove(dataSpecKey)

        // This runs whether or not an identifier was found, so each call records one failed
        // request.
        statsCollector.onP2pFailedRequest(failedRequestType, downloadedBytes)
    }

    fun removeSegmentRequestPending(dataSpecKey: String) {
        segmentRequestPending.remove(dataSpecKey)
    }

    fun removeSegmentDownloadPending(dataSpecKey: String) {
        segmentDownloadPending.remove(dataSpecKey)
    }

    fun closeDownload(dataSourceId: DataSourceId, dataSpecKey: String) {
        val dataSpecTransfer = dataSpecTransferMap[dataSourceId]
        dataSpecTransfer?.close(dataSpecKey, false)

        if (dataSpecTransfer != null) {
            // Once the transfer is removed, later frames for this identifier are dropped until
            // request or prepare creates a new one.
            dataSpecTransferMap.remove(dataSourceId)
        }

        // Clearing both keys disarms any pending request or download timer for this key.
        removeSegmentRequestPending(dataSpecKey)
        removeSegmentDownloadPending(dataSpecKey)
    }
}
