/*
 * Sends a cached segment to a peer as one SEGMENT_DATA JSON header followed by binary chunks
 * through PeerManager.sendData, and answers misses with SEGMENT_ABSENT. A remote cancel is kept in
 * the single slot uploadCancelFromID. sendSegment checks it before starting and before each full
 * chunk. reportUploadCancelled clears it after recording the discarded bytes, so one cancel stops
 * one upload. Finished uploads report their size and elapsed milliseconds to the StatsCollector.
 */
package com.npaw.balancer.loaders.p2p

import com.google.gson.JsonObject
import com.npaw.balancer.models.data.DataSourceId
import com.npaw.balancer.models.data.MediaPeerCommand
import com.npaw.balancer.stats.StatsCollector
import com.npaw.utils.Log
import java.nio.ByteBuffer

open class SegmentUploader(private val statsCollector: StatsCollector) {

    /**
     * Holds at most one cancelled identifier. A newer cancelSegmentUpload overwrites an older one.
     */
    private var uploadCancelFromID: DataSourceId? = null

    fun sendSegment(peer: PeerManager, size: Int, bytes: ByteArray, dataSpecKey: String, dataSourceId: DataSourceId) {

        if (dataSourceId == uploadCancelFromID) {
            Log.debug("Not sending segment because it's cancelled by remote peer $dataSourceId / $uploadCancelFromID")
            reportUploadCancelled(0L)
            return
        }

        var contentSize = size.toLong()
        val bytesPerMsg = bytesPerMsg
        // Counts full chunks only. Example: size 200000 with 65532-byte chunks gives 3 full chunks
        // (196596 bytes) and a 3404-byte remainder sent after the loop.
        val totalParts = size / bytesPerMsg

        val segmentData = JsonObject()
        segmentData.addProperty("command", MediaPeerCommand.SEGMENT_DATA.toString())
        segmentData.addProperty("data_spec_key", dataSpecKey)
        segmentData.addProperty("size", size)
        segmentData.addProperty("identifier", dataSourceId.id)
        segmentData.addProperty("splits", totalParts)
        segmentData.addProperty("dt", System.currentTimeMillis())

        peer.sendMessage(segmentData.toString())
        Log.debug("P2p: start sending segment to peer,  key $dataSpecKey / id $dataSourceId")

        val before = System.currentTimeMillis()
        var remainingBytes = size
        // Each indexed get copies the next slice and advances the buffer position, so chunks go
        // out in order. bytes must hold at least size bytes.
        val wrapped = ByteBuffer.wrap(bytes)
        var i = 0

        // Write all batches of lengths equivalent to bytesPerMsg to the channel
        while (i < totalParts && dataSourceId != uploadCancelFromID) {
            val batch = ByteArray(bytesPerMsg)
            wrapped[batch, 0, bytesPerMsg]
            peer.sendData(dataSourceId, batch)

            remainingBytes -= bytesPerMsg
            i++
        }

        // write the remaining data to the channel
        if (dataSourceId != uploadCancelFromID) {
            val remainingData = size % bytesPerMsg
            if (remainingData > 0) {
                val batch = ByteArray(remainingData)
                wrapped[batch, 0, remainingData]
                peer.sendData(dataSourceId, batch)
            }

            Log.debug("P2p: finish sending segment to peer, key $dataSpecKey / id $dataSourceId")

            val after = System.currentTimeMillis()
            // contentSize is the full size here, and the elapsed time covers the header and every
            // chunk send.
            statsCollector.onP2pChunkUploaded(contentSize, after - before)

        } else {
            // These are the bytes sent before the cancel. In the example, a cancel after two
            // chunks leaves remainingBytes at 68936 and reports 200000 - 68936 = 131064.
            contentSize = size - remainingBytes.toLong()
            reportUploadCancelled(contentSize)
        }
    }

    fun reportAbsence(peer: PeerManager, dataSpecKey: String) {
        val segmentAbsent = JsonObject()
        segmentAbsent.addProperty("command", MediaPeerCommand.SEGMENT_ABSENT.toString())
        segmentAbsent.addProperty("data_spec_key", dataSpecKey)

        peer.sendMessage(segmentAbsent.toString())
        Log.debug("P2p: key $dataSpecKey requested but not found in cachedData")
    }

    fun cancelSegmentUpload(dataSourceId: DataSourceId) {
        uploadCancelFromID = dataSourceId
    }

    private fun reportUploadCancelled(contentSize: Long) {
        statsCollector.onP2pUploadDiscarded(contentSize)
        uploadCancelFromID = null
    }

    companion object {
        // 64 KiB per message minus the 4-byte prefix
        private const val bytesPerMsg = 64 * 1024 - 4
    }
}
